// Stand-in for Firebase's event publisher, written from its callers.
package com.google.firebase.events;

public interface Publisher {
}
