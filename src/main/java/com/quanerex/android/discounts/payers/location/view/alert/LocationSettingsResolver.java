/*
 * Checks whether the device's location settings meet a LocationRequest through the Google Play
 * services location API. The constructor builds the client and the settings request once;
 * requestLocationSettings submits the check with this object as result callback, and a(p) then
 * notifies the listener or starts the status's resolution.
 */
package com.quanerex.android.discounts.payers.location.view.alert;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.h;
import com.google.android.gms.common.api.internal.a0;
import com.google.android.gms.common.api.internal.d;
import com.google.android.gms.common.api.internal.w0;
import com.google.android.gms.common.api.p;
import com.google.android.gms.common.api.q;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.s;
import com.google.android.gms.internal.location.u;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

import java.util.concurrent.locks.Lock;

public class LocationSettingsResolver implements q {

    /** Notified when the location settings are satisfied. */
    public final LocationAlertListener listener;

    /** The Api Client used to check the location settings. */
    public final a0 apiClient;

    public final Context context;

    /** The location request used to build the settings request. */
    public final LocationRequest locationRequest;

    /** The settings request that is checked. */
    public final LocationSettingsRequest settingsRequest;

    /**
     * Constructor.
     *
     * @param context the current context to call the client.
     * @param listener to receive the result of the location alert response.
     */
    public LocationSettingsResolver(final Context context, final LocationAlertListener listener) {
        // The client uses the application context, while the original context is kept for the
        // resolution, which casts it to Activity and throws if it is not one.
        final Context appContext = context.getApplicationContext();
        this.context = context;
        this.listener = listener;
        synchronized (this) {
            final h.a clientBuilder = new h.a(appContext);
            clientBuilder.a(com.google.android.gms.location.b.a);
            apiClient = clientBuilder.b();
            apiClient.h();
            locationRequest = new LocationRequest().setPriority(102);
            final LocationSettingsRequest.a builder = new LocationSettingsRequest.a();
            if (locationRequest != null) {
                builder.a.add(locationRequest);
            }
            settingsRequest = builder.a();
        }
    }

    @Override
    public final void a(final p result) {
        // The cast holds because this callback is registered only on the settings call in
        // requestLocationSettings.
        final Status status = ((LocationSettingsResult) result).getStatus();
        // 0: settings satisfied, 6: resolution required
        switch (status.getStatusCode()) {
            case 0:
                listener.onSettingsSatisfied();
                break;
            case 6:
                try {
                    // Request code 1 returns to the Activity's onActivityResult; if the resolution
                    // cannot be sent the exception is dropped and the listener is not notified,
                    // the same as for any status other than 0 or 6.
                    status.startResolutionForResult((Activity) context, 1);
                } catch (final IntentSender.SendIntentException ignore) {
                }
                break;
            default:
                break;
        }
    }

    /** Checks whether the location settings are satisfied. */
    public final void requestLocationSettings() {
        final u settingsApi = com.google.android.gms.location.b.c;
        final a0 client = apiClient;
        final LocationSettingsRequest request = this.settingsRequest;
        final s settingsCall = new s(settingsApi, client, request, null);
        d call = settingsCall;
        final boolean containsKey = client.o.containsKey(call.a_4);
        final com.google.android.gms.common.api.a api = call.b;
        // checkArgument throws IllegalArgumentException when the key lookup fails, so the call is
        // rejected before it is queued or sent.
        Preconditions.checkArgument(containsKey, "GoogleApiClient is not configured to use " + (api != null ? api.c : "the API") + " required for this call.");
        final Lock lock = client.b_4;
        // The lock covers both the connection read and the queue insert, and the finally block
        // releases it even if either throws.
        lock.lock();
        try {
            final w0 connection = client.d;
            // With no connection the call is queued on the client; otherwise the returned call
            // replaces the local reference, and the callback below is attached to that object.
            if (connection == null) {
                client.h.add(call);
            } else {
                call = connection.f(settingsCall);
            }
        } finally {
            lock.unlock();
        }
        call.setResultCallback(this);
    }
}
