// Stand-in for Firebase components' Dependency, written from its callers.
package com.google.firebase.components;

/** A dependency on a type: its type, kind and injection. */
public class Dependency {
    public final Class<?> anInterface;
    public final int type;
    public final int injection;

    public Dependency(Class<?> type, int kind, int injection) {
        anInterface = type;
        this.type = kind;
        this.injection = injection;
    }
}
