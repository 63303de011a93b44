/*
 * Holds one mutable static LocationManager slot, which is null until a caller assigns it; INSTANCE
 * is the sole object.
 */
package com.quanerex.android.point_smart_helpers.point_commons.location.provider;

import android.location.LocationManager;

public final class LocationProviderHolder {

    public static final LocationProviderHolder INSTANCE = new LocationProviderHolder();
    public static LocationManager locationManager;

    private LocationProviderHolder() {
    }
}
