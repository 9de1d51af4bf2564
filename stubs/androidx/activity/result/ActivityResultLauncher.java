// Stand-in for AndroidX Activity's ActivityResultLauncher: launch(input, options) launches the request.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input, Object options);
}
