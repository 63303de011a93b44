package com.calsara.libc2d;

import android.content.Context;

/**
 * Picks the location source for a C2D request: Google Play services when present, else Huawei
 * Mobile Services, else the platform LocationManager, which is always there.
 */
public final class LocationProvider {

    /** Shared instance, created on first use by its caller. */
    public static LocationProvider instance;

    private static final String TAG = "LocationProvider";

    public LocationProvider2 getLocationProvider(Context context) {
        LocationProvider2 google = new LocationFetcher(context);
        if (google.isAvailable()) {
            return google;
        }
        LocationProvider2 huawei = new HuaweiLocationProvider(context);
        if (huawei.isAvailable()) {
            return huawei;
        }
        AppLogger.debug(TAG, "usando localizacion Android Native");
        return new AndroidLocationProvider(context);
    }
}
