// Stand-in for AndroidX Activity's StartActivityForResult contract: the input is an Intent.
package g;

public final class c_2 {
}
