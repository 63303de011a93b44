package com.quanerex.android.app_monitoring.setup.infra.observability.error;

/**
 * Observer notified of errors with a message and their cause.
 * */
public interface ErrorObserver {
    /**
     * Receives a description together with the throwable that caused the error.
     */
    void onError(String message, Throwable throwable);
}
