// Stand-in for AppCompat's SearchView, written from its callers: a LinearLayout around the
// layout's search field (its first EditText child); the keyboard's search action submits the
// query to the OnQueryTextListener listener (a = submit, b = text change).
package androidx.appcompat.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

public class SearchView extends LinearLayout {
    private EditText field;
    private OnQueryTextListener listener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The query field is the first EditText child of the inflated layout, unlike AppCompat,
        // whose SearchView builds its own field; with no such child, field stays null.
        for (int i = 0; i < getChildCount() && field == null; i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) {
                field = (EditText) child;
            }
        }
        // Submits even an empty query, unlike AppCompat, which skips a blank query.
        field.setOnEditorActionListener((view, actionId, event) ->
                listener != null && listener.onQueryTextSubmit(getQuery().toString()));
        field.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (listener != null) {
                    listener.onQueryTextChange(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public CharSequence getQuery() {
        return field.getText();
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        this.listener = listener;
    }

    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }
}
