package com.quanerex.android.app_monitoring.setup.features.session;

import com.quanerex.android.app_monitoring.core.AppMonitoring;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Coroutine exception handler for failures in the session listener container.
 */
public final class SessionExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public SessionExceptionHandler(CoroutineExceptionHandler.Key key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // The wrapper adds a fixed message while keeping the original exception as its cause, and
        // is reported to error tracking.
        AppMonitoring.getErrorTracking().addCustomError(
                new Throwable("Error on AMObservabilitySessionListenerContainer", exception)
        );
    }
}
