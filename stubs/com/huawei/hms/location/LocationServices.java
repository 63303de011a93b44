/*
 * Stand-in for Huawei Mobile Services (HMS Core, served only from Huawei's own repository):
 * called members only. This machine has no HMS, so availability reports it missing and every
 * task fails.
 */
package com.huawei.hms.location;

import android.content.Context;

public final class LocationServices {

    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient();
    }

    public static SettingsClient getSettingsClient(Context context) {
        return new SettingsClient();
    }
}
