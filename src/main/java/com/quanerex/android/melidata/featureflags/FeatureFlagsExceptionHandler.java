package com.quanerex.android.melidata.featureflags;

import com.google.android.gms.internal.mlkit_vision_face.G0;
import com.quanerex.android.app_monitoring.core.AppMonitoring;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Registered under CoroutineExceptionHandler.Key, so it receives uncaught exceptions of coroutines
 * in FeatureFlagsScope. Each exception is passed to G0.b with AppMonitoring.platform.
 */
public final class FeatureFlagsExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final FeatureFlagsScope scope;

    public FeatureFlagsExceptionHandler(CoroutineExceptionHandler.Key key, FeatureFlagsScope scope) {
        super(key);
        this.scope = scope;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        AppMonitoring.Companion.getClass();
        G0.b(AppMonitoring.platform, exception);

        this.scope.getClass();
    }
}
