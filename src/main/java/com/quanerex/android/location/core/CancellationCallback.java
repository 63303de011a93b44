package com.quanerex.android.location.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Internal callback that stops the manager's location updates when invoked with an error.
 *
 */
public final class CancellationCallback implements Function1 {

    public final GeolocationManagerDI locationSession;

    @Override
    public final Object invoke(Object obj) {
        // The argument is never inspected, so every invocation stops updates; a null manager makes
        // it a no-op.
        GeolocationManager manager = locationSession.manager;
        if (manager != null) {
            manager.stopUpdates();
        }
        return Unit.INSTANCE;
    }

    public CancellationCallback(GeolocationManagerDI locationSession) {
        this.locationSession = locationSession;
    }

}
