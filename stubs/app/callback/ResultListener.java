// Stand-in for the Task completion listener (OnCompleteListener) of remote config's fetch.
package app.callback;

public interface ResultListener {

    void onResult(Result result);
}
