/*
 * Stand-in for Google Play services' task (not served here): one that has already completed with
 * its result.
 */
package com.google.android.gms.tasks;

public class Task<T> {

    private final T result;

    public Task(T result) {
        this.result = result;
    }

    public T getResult() {
        return result;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        // Runs the listener at once on the calling thread; Play services hands it to the main
        // thread instead.
        listener.onComplete(this);
        return this;
    }
}
