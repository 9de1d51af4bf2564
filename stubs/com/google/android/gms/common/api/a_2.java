// Stand-in for Play services' Api with its options types (a_2.d_2.c_2: no options).
package com.google.android.gms.common.api;

public final class a_2 {
    public interface d_2 {
        final class c_2 implements d_2 {
        }
    }
}
