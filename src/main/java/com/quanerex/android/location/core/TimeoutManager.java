/*
 * Counts down a fixed time and, if it runs out, stops the location provider and reports a timeout
 * error through the callback. The tick interval equals the total time and onTick does nothing, so
 * only onFinish has an effect. Nothing happens until CountDownTimer.start is called.
 */
package com.quanerex.android.location.core;

import android.os.CountDownTimer;

import com.quanerex.android.location.core.model.GeolocationError;
import com.quanerex.android.location.core.model.GeolocationErrorId;
import com.quanerex.android.location.core.model.GeolocationProviders;
import com.quanerex.android.location.core.providers.GeolocationCallback;
import com.quanerex.android.location.core.providers.LocationProvider;

import org.jetbrains.annotations.NotNull;

/**
 * this class manages the timeout when the library doesn't obtain a location from any provider.
 *
 */
public final class TimeoutManager extends CountDownTimer {

    public final GeolocationCallback callback;

    public final LocationProvider provider;

    public TimeoutManager(@NotNull GeolocationCallback callback, @NotNull LocationProvider provider, long timeMillis) {
        super(timeMillis, timeMillis);
        this.callback = callback;
        this.provider = provider;
    }

    @Override
    public final void onTick(long timeMillis) {
    }

    @Override
    public final void onFinish() {
        // The provider is stopped before the error goes out. The callback is cast to
        // LocationCallbackImpl, so any other GeolocationCallback implementation fails here with
        // ClassCastException.
        provider.stop();
        ((LocationCallbackImpl) callback).onError(new GeolocationError(GeolocationProviders.NO_PROVIDER, "Timeout obtaining location", GeolocationErrorId.TIMEOUT));
    }

    /**
     * Shows both collaborators, for example TimeoutManager{locationCallback=...,
     * locationProvider=...}.
     */
    @Override
    @NotNull
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TimeoutManager{locationCallback=");
        sb.append(this.callback);
        sb.append(", locationProvider=");
        sb.append(this.provider);
        sb.append('}');
        return sb.toString();
    }

}
