/*
 * Base click listener that ignores clicks arriving within debounceInterval ms (1000 by default) of
 * the last accepted one, timed with elapsedRealtime. Subclasses put their action in
 * onDebouncedClick.
 */
package app.ui;

import android.os.SystemClock;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {

    public long lastClickTime = 0;
    public int debounceInterval = 1000;

    public abstract void onDebouncedClick(View v);

    @Override
    public void onClick(View v) {
        if (SystemClock.elapsedRealtime() - lastClickTime < debounceInterval){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        onDebouncedClick(v);
    }
}
