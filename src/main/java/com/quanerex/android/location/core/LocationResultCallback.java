/*
 * Bridges a provider's result callback into a suspended coroutine: invoke casts its argument to
 * GeolocationResult and resumes the stored continuation with it.
 */
package com.quanerex.android.location.core;

import com.quanerex.android.location.api.model.GeolocationResult;

import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Internal callback for results, this call gives back the result obtained from the providers.
 *
 */
public final class LocationResultCallback implements Function1 {

    public final kotlinx.coroutines.CancellableContinuation continuation;

    @Override
    public final Object invoke(Object obj) {
        GeolocationResult geolocationResult = (GeolocationResult) obj;
        kotlinx.coroutines.CancellableContinuation continuation = this.continuation;
        // The resume is skipped once the continuation is cancelled or already resumed, so a late
        // or second result is dropped instead of resuming it again.
        if (continuation.isActive()) {
            continuation.resumeWith(geolocationResult);
        }
        return Unit.INSTANCE;
    }

    public LocationResultCallback(kotlinx.coroutines.CancellableContinuation continuation) {
        this.continuation = continuation;
    }

}
