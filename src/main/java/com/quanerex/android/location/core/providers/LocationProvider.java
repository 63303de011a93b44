package com.quanerex.android.location.core.providers;

import com.quanerex.android.location.core.LocationCallbackImpl;

/**
 * TimeoutManager calls stop() on timeout before reporting the error to the callback.
 */
public interface LocationProvider {

    /**
     * Call to stop location procedure and stop updates.
     */
    void stop();


    /**
     * Requests a location update
     *
     * @param callback to receive the response of the location request
     */
    void requestLocation(LocationCallbackImpl callback);
}
