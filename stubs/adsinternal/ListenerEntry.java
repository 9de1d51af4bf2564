// Stand-in for the ad SDK's listener-with-executor pair, written from its callers.
package adsinternal;

public final class ListenerEntry<T> {
    public final T listener;
    public final AdExecutor executor;

    public ListenerEntry(T listener, AdExecutor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
