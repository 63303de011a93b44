/*
 * Stand-in for Huawei Mobile Services (HMS Core, served only from Huawei's own repository):
 * called members only. This machine has no HMS, so availability reports it missing and every
 * task fails.
 */
package com.huawei.hmf.tasks;

/** A task that has already failed: success listeners are never called, failure listeners at once. */
public final class Task<TResult> {

    private final Exception exception;

    private Task(Exception exception) {
        this.exception = exception;
    }

    public static <TResult> Task<TResult> failed(Exception exception) {
        return new Task<>(exception);
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<TResult> listener) {
        return this;
    }

    public Task<TResult> addOnFailureListener(OnFailureListener listener) {
        if (listener != null) {
            listener.onFailure(exception);
        }
        return this;
    }
}
