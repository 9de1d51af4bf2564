// Stand-in for AndroidX Activity's ActivityResultCallback: b receives the parsed result.
package f;

public interface a_2 {
    void b(Object result);
}
