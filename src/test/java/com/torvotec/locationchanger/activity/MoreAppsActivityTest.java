/*
 * Drives the more-apps screen under Robolectric, with remote config read from a JSON file named by
 * the remoteconfig.file system property. Each test sets that property or leaves it unset, then
 * opens the screen through open(). open() waits for the fetch queued on FirebaseRemoteConfig's
 * executor and drains the main looper, and the test then reads the rows under the RecyclerView.
 * serveTwoApps also registers a launcher activity for one package, so tapping that row launches
 * the app while the other row goes to the store. The property is process-wide, so clearSetting
 * removes it after every test to keep later tests from reading a stale file.
 */
package com.torvotec.locationchanger.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.Ui.tap;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.torvotec.locationchanger.R;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;


@RunWith(RobolectricTestRunner.class)
public class MoreAppsActivityTest {

    /**
     * INSTALLED is the package that serveTwoApps gives a launcher entry, and OTHER gets none, so
     * the two rows take different tap paths.
     */
    private static final String INSTALLED = "com.example.installed";
    private static final String OTHER = "com.example.other";

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @After
    public void clearSetting() {
        System.clearProperty("remoteconfig.file");
    }

    /** Points the remote-config setting at a file listing two apps whose images are local files. */
    private void serveTwoApps() throws Exception {
        // The image is a real 4×4 PNG, so loading can decode it into the BitmapDrawable that
        // awaitImage checks for, and its file Uri needs no network.
        File image = folder.newFile("image.png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        String url = Uri.fromFile(image).toString();
        // The app list is nested as a JSON object under the more_apps key, and each entry uses the
        // same Uri for its icon and its feature graphic.
        String apps = "{\"otherapps\":["
                + "{\"app_name\":\"Installed App\",\"app_package_name\":\"" + INSTALLED + "\",\"app_icon_url\":\"" + url + "\",\"app_feature_garphic\":\"" + url + "\"},"
                + "{\"app_name\":\"Other App\",\"app_package_name\":\"" + OTHER + "\",\"app_icon_url\":\"" + url + "\",\"app_feature_garphic\":\"" + url + "\"}]}";
        File config = folder.newFile("config.json");
        Files.write(config.toPath(), ("{\"more_apps\":" + apps + "}").getBytes(StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.file", config.getPath());

        // A launcher intent for INSTALLED now resolves to this activity, while the same lookup for
        // OTHER resolves to nothing.
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = INSTALLED;
        launcher.activityInfo.name = INSTALLED + ".MainActivity";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(INSTALLED), launcher);
    }

    /** Opens the screen and waits until the remote-config fetch it started has been handled. */
    private MoreAppsActivity open() throws InterruptedException {
        MoreAppsActivity activity = Robolectric.buildActivity(MoreAppsActivity.class).setup().get();
        // The countdown is queued on the same executor as the fetch; the five-second await makes
        // the assert fail instead of letting the test hang.
        CountDownLatch drained = new CountDownLatch(1);
        FirebaseRemoteConfig.getInstance().executor.execute(drained::countDown);
        assertTrue(drained.await(5, TimeUnit.SECONDS));
        // Idling runs whatever the fetch posted to the main thread, before the test reads any
        // view.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The list's rows: the stand-in RecyclerView scrolls one column of them. */
    private static ViewGroup rows(MoreAppsActivity activity) {
        // Tests count this group's children as the list entries.
        return (ViewGroup) ((RecyclerView) activity.findViewById(R.id.more_apps_recycler_view)).getChildAt(0);
    }

    /**
     * Image loading finishes off the main thread, so this polls up to 500 rounds of a 10 ms sleep
     * plus a main-looper idle, about five seconds in all, then requires a decoded bitmap.
     */
    private static void awaitImage(ImageView view) throws InterruptedException {
        for (int i = 0; i < 500 && view.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(view.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void listsTheFetchedAppsAndOpensThem() throws Exception {
        serveTwoApps();
        MoreAppsActivity activity = open();

        ViewGroup list = rows(activity);
        // Rows appear in the same order as the JSON array, with Installed App first.
        assertEquals(2, list.getChildCount());
        assertEquals("Installed App", ((TextView) list.getChildAt(0).findViewById(R.id.app_name)).getText().toString());
        assertEquals("Other App", ((TextView) list.getChildAt(1).findViewById(R.id.app_name)).getText().toString());
        // The progress bar is GONE once a fetched list has been shown.
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
        awaitImage(list.getChildAt(0).findViewById(R.id.app_icon));
        awaitImage(list.getChildAt(1).findViewById(R.id.app_big_img));

        // Row 0 is INSTALLED, which resolves a launcher entry, so tapping the row starts that app
        // with FLAG_ACTIVITY_NEW_TASK set.
        tap(list.getChildAt(0));
        Intent launch = shadowOf(activity).getNextStartedActivity();
        assertEquals(INSTALLED, launch.getComponent().getPackageName());
        assertTrue((launch.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // OTHER has no launcher entry, so its install button opens a market details Uri carrying
        // the package id.
        tap(list.getChildAt(1).findViewById(R.id.app_install_btn));
        assertEquals(Uri.parse("market://details?id=" + OTHER), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void withoutAStoreAppTheStorePageOpensInTheBrowser() throws Exception {
        serveTwoApps();
        MoreAppsActivity activity = open();
        // With checkActivities on, starting an intent that nothing resolves fails. The market Uri
        // has no handler here, so only the https store page registered below can open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browser";
        Uri page = Uri.parse("https://play.google.com/store/apps/details?id=" + OTHER);
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), browser);

        // Tapping the whole row for OTHER, not just its button, also takes the store path.
        tap(rows(activity).getChildAt(1));
        assertEquals(page, shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void withoutTheSettingTheFetchFailsAndTheListStaysEmpty() throws Exception {
        // With no property set the fetch fails. The bar staying VISIBLE is what tells this case
        // apart from the empty result in the next test.
        MoreAppsActivity activity = open();
        assertEquals(0, rows(activity).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void anEmptyValueListsNothing() throws Exception {
        File config = folder.newFile("config.json");
        // An empty string under more_apps counts as a successful fetch: no rows appear, yet the
        // progress bar is hidden.
        Files.write(config.toPath(), "{\"more_apps\":\"\"}".getBytes(StandardCharsets.UTF_8));
        System.setProperty("remoteconfig.file", config.getPath());
        MoreAppsActivity activity = open();
        assertEquals(0, rows(activity).getChildCount());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void offlineNoFetchStarts() throws Exception {
        serveTwoApps();
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means offline. Although serveTwoApps supplied a valid file, no
        // rows appear and no activity is started.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        MoreAppsActivity activity = open();
        assertEquals(0, rows(activity).getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_bar).getVisibility());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
