/*
 * Bridges a location callback into a suspended coroutine: a non-null Location resumes it with a
 * LocationModel of its coordinates, and null resumes it with null.
 */
package com.quanerex.android.mp.network.data.metadata.remote.provider;

import android.location.Location;

import com.quanerex.android.mp.network.domain.metadata.domain.LocationModel;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CancellableContinuation;

public final class LocationContinuationCallback implements Function1<Object, Unit> {
    /**
     * Each invoke resumes this continuation, and a cancellable continuation throws if it is
     * resumed twice.
     */
    public final CancellableContinuation continuation;
    public final GoogleLocationProvider locationSource;

    public LocationContinuationCallback(CancellableContinuation continuation, GoogleLocationProvider locationSource) {
        this.continuation = continuation;
        this.locationSource = locationSource;
    }

    @Override
    public final Unit invoke(Object o) {
        Location location = (Location) o;
        if (location != null) {
            Continuation continuation = this.continuation;
            Result.Companion companion = Result.Companion;
            // A plain value given to resumeWith counts as a successful Result, so the waiting
            // caller receives this model.
            continuation.resumeWith(new LocationModel(location.getLatitude(), location.getLongitude()));
        } else {
            this.locationSource.toString();
            Continuation continuation2 = this.continuation;
            Result.Companion companion2 = Result.Companion;
            // Null is passed as a success value rather than a failure, so the caller sees that no
            // location was available.
            continuation2.resumeWith((Object) null);
        }
        return Unit.INSTANCE;
    }
}
