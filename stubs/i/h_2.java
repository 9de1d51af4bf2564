// Stand-in for AppCompat's activity (AppCompatActivity), written from its callers: a framework
// Activity with the back dispatcher `s`, whose a() does the default back handling.
package i;

import android.app.Activity;

public class h_2 extends Activity {

    public final BackDispatcher s = new BackDispatcher();

    public class BackDispatcher {
        public void a() {
            h_2.super.onBackPressed();
        }
    }
}
