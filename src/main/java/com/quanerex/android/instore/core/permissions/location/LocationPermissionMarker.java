package com.quanerex.android.instore.core.permissions.location;

/**
 * Tells whether location is switched on (GpsStatusCheckerImpl).
 */
public interface LocationPermissionMarker {
    boolean isLocationEnabled();
}
