package app.ui;

import android.os.Looper;

import java.util.Timer;

/**
 * Looper.loop blocks, which keeps this thread alive until quit. The Timer runs the task on its own
 * thread every 50 ms, starting at once.
 */
public class MockLocationThread extends Thread {

    public final boolean moving;
    public final double latitude;
    public final double longitude;
    public final int distance;
    public final int time;
    private Looper looper;
    private boolean quit;

    public MockLocationThread(boolean moving, double latitude, double longitude, int distance, int time) {
        this.moving = moving;
        this.latitude = latitude;
        this.longitude = longitude;
        this.distance = distance;
        this.time = time;
    }

    /** Ends the loop; before run has started the timer, keeps it from starting one. */
    public synchronized void quit() {
        quit = true;
        if (looper != null) {
            looper.quit();
        }
    }

    @Override
    public void run() {
        Looper.prepare();

        synchronized (this) {
            if (quit) {
                return;
            }
            looper = Looper.myLooper();
            // Stored statically so stopMocking can cancel them.
            MockLocationService.timer = new Timer();
            MockLocationService.updateTask = new LocationUpdateTask(this);
            MockLocationService.timer.schedule(MockLocationService.updateTask, 0, 50);
        }

        Looper.loop();
    }

}
