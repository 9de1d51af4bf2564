/*
 * Shows the privacy policy page from a URL string resource in a WebView, with a back button that
 * closes the screen. The WebViewClient switches between the progress bar and the WebView: each
 * page start hides the WebView and shows progress, and each page finish does the reverse.
 */
package com.torvotec.locationchanger.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.torvotec.locationchanger.R;

import androidx.appcompat.app.AppCompatActivity;

public class PrivacyPolicyActivity extends AppCompatActivity {

    public LinearLayout backButton;
    public WebView webView;
    public ProgressBar progressBar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy_policy);
        TextView title = findViewById(R.id.tv_title_actionbar);
        backButton = findViewById(R.id.btn_back_actionbar);
        title.setText(R.string.privacy_policy);
        Window window = this.getWindow();
        int color = getResources().getColor(R.color.statusbar);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        progressBar = findViewById(R.id.progress_bar);
        webView = findViewById(R.id.web_view);
        // The client is set before loadUrl so the first page's start and finish events already
        // toggle the progress bar.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false makes the WebView load tapped links itself instead of passing
                // them to another app.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The page is shown only after loading finishes, so partial rendering stays hidden
                // behind the progress bar.
                progressBar.setVisibility(View.GONE);
                webView.setVisibility(View.VISIBLE);
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // Because links load inside the WebView, every new page hides the view again until
                // that page finishes.
                progressBar.setVisibility(View.VISIBLE);
                webView.setVisibility(View.GONE);
                super.onPageStarted(view, url, favicon);
            }
        });

        webView.loadUrl(getString(R.string.privacy_policy_url));
    }
}
