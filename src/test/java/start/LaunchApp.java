/*
 * Runs the app's launch path under Robolectric and saves a picture of each screen. It resolves the
 * manifest's launcher intent, builds that activity and advances the main looper's clock so the
 * splash's timer fires. It then builds whichever activity the splash asked for and renders each
 * window's decor view to a PNG. start() idles the looper after setup, so work the activity posted
 * while starting has run before save() draws it.
 */
package start;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import testsupport.TestProviderShadow;

/**
 * Starts the app as Android does: the manifest's launcher activity, whose splash timer opens the
 * next screen; writes a picture of each screen to target/. Run alone (not part of mvn test):
 * mvn -B test -Dtest=LaunchApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TestProviderShadow.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity splash = start(launcher);
        save(splash, "target/screen-1-splash.png");
        // Moves the paused main looper's clock ahead by 8 s; if the splash waits longer than that,
        // no intent is recorded and the assert below fails.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        // Robolectric only records the intent the splash started and does not run it, so the test
        // builds its target itself.
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash screen opened no screen", next);
        Activity map = start(next);
        // Two more seconds let timed work the second screen posted run before it is drawn.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        save(map, "target/screen-2-" + map.getClass().getSimpleName() + ".png");
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // The intent must name an explicit component; a null component throws NullPointerException
        // here.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() drives the activity through create, start, postCreate, resume and visible.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void save(Activity activity, String path) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Uses the laid-out decor view's size; a width or height of 0 makes createBitmap throw
        // IllegalArgumentException.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(path)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + path);
    }
}
