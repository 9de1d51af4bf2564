// Stand-in for Play services' Task under its shrunk name: the same task as app.callback.Result,
// whose listeners run on the main looper.
package j6;

public abstract class i_2 extends app.callback.Result {
}
