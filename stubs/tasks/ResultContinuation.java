// Stand-in for Play services Tasks' Continuation, written from its callers.
package tasks;

public interface ResultContinuation {
    /** The next result made from a finished one. */
    Object onResult(PendingResult result);
}
