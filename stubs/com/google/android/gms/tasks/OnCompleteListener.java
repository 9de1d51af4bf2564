// Stand-in for Play services' OnCompleteListener: hears that a task finished.
package com.google.android.gms.tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
