package com.quanerex.android.melidata.featureflags;

import com.quanerex.android.app_monitoring.core.AppMonitoring;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Registered under CoroutineExceptionHandler.Key, so it receives uncaught exceptions of coroutines
 * in FeatureFlagsScope. Each exception is reported to App Monitoring's error tracking.
 */
public final class FeatureFlagsExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final FeatureFlagsScope scope;

    public FeatureFlagsExceptionHandler(CoroutineExceptionHandler.Key key, FeatureFlagsScope scope) {
        super(key);
        this.scope = scope;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        AppMonitoring.getErrorTracking().addCustomError(exception, new java.util.HashMap<>());

        this.scope.getClass();
    }
}
