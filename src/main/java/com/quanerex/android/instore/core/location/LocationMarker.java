package com.quanerex.android.instore.core.location;

/**
 * Location provider: requests the device location for a callback and stops the request.
 */
public interface LocationMarker {
    void getLocationAsync(LocationCallback2 callback);

    void stopLocationUpdates();
}
