// Stand-in for AndroidX Activity's ActivityResultLauncher: a(input, options) launches the request.
package f;

public abstract class b_2<I> {
    public abstract void a(I input, Object options);
}
