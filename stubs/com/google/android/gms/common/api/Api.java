// Stand-in for Play services' Api with its options types (NoOptions: no options).
package com.google.android.gms.common.api;

public final class Api {
    public interface ApiOptions {
        final class NoOptions implements ApiOptions {
        }
    }
}
