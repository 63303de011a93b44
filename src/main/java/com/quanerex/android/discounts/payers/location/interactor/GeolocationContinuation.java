/*
 * Pairs a LocationInteractor with a Kotlin coroutine continuation that expects a Response of
 * either a Throwable or a Geolocation.
 */
package com.quanerex.android.discounts.payers.location.interactor;

import com.quanerex.android.discounts.payers.commons.model.Response;
import com.quanerex.android.location.core.model.Geolocation;

import kotlin.coroutines.Continuation;

public final class GeolocationContinuation {

    public final LocationInteractor interactor;
    /**
     * Stored raw, so the generic bound is checked only at the constructor.
     */
    public final Continuation continuation;

    public GeolocationContinuation(final Continuation<? super Response<? extends Throwable, Geolocation>> continuation, final LocationInteractor interactor) {
        this.continuation = continuation;
        this.interactor = interactor;
    }
}
