/*
 * Turns a failed Google location task into the library's error format, choosing behavior by the
 * errorCode fixed at construction. Codes 0 and 1 report a GeolocationError to the owner's current
 * listener. Any other code reports nothing and asks the owner to check settings again.
 */
package com.quanerex.android.location.core.providers;

import com.google.android.gms.tasks.OnFailureListener;
import com.quanerex.android.location.core.LocationCallbackImpl;
import com.quanerex.android.location.core.model.GeolocationError;
import com.quanerex.android.location.core.model.GeolocationErrorId;
import com.quanerex.android.location.core.model.GeolocationProviders;

/**
 * Listener setup on failure to intercept the error and map it into the library format.
 *
 */
public final class LocationFailureListener implements OnFailureListener {

    public final int errorCode;

    public final GpsLocationProvider owner;


    public LocationFailureListener(GpsLocationProvider owner, int errorCode) {
        this.errorCode = errorCode;
        this.owner = owner;
    }

    @Override
    public final void onFailure(Exception exc) {
        switch (errorCode) {
            case 0:
                // Code 0: a failed location fetch becomes a NO_LOCATION error with the exception
                // attached. With no listener, the failure is silently dropped.
                LocationCallbackImpl locationCallback = this.owner.getListener();
                if (locationCallback != null) {
                    locationCallback.onError(new GeolocationError(GeolocationProviders.GOOGLE, "Error obtaining location", GeolocationErrorId.NO_LOCATION, exc));
                    return;
                }
                return;
            case 1:
                LocationCallbackImpl locationCallback2 = this.owner.getListener();
                GeolocationErrorId geolocationErrorId = GeolocationErrorId.GPS_DISABLED;
                GeolocationProviders geolocationProviders = GeolocationProviders.GOOGLE;
                if (locationCallback2 != null) {
                    // Code 1: the message embeds the exception's cause, e.g. an exception with no
                    // cause gives "Settings error: null".
                    locationCallback2.onError(new GeolocationError(geolocationProviders, "Settings error: " + exc.getCause(), geolocationErrorId, exc));
                    return;
                }
                return;
            default:
                // Any other code, e.g. 2, reruns the settings check with the request from
                // GpsLocationProvider.createRequest().
                this.owner.checkSettings(GpsLocationProvider.createRequest());
                return;
        }
    }
    
}
