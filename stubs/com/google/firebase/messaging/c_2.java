// Stand-in for Firebase messaging's pending requests, written from their callers.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class c_2 {
    /** The requests in flight, by key. */
    public final Map<String, Object> b = new HashMap<>();
}
