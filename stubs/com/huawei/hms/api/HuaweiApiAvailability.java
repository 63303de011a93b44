/*
 * Stand-in for Huawei Mobile Services (HMS Core, served only from Huawei's own repository):
 * called members only. This machine has no HMS, so availability reports it missing and every
 * task fails.
 */
package com.huawei.hms.api;

import android.content.Context;

public final class HuaweiApiAvailability {

    private static final HuaweiApiAvailability INSTANCE = new HuaweiApiAvailability();

    private HuaweiApiAvailability() {
    }

    public static HuaweiApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isHuaweiMobileServicesAvailable(Context context) {
        return ConnectionResult.SERVICE_MISSING;
    }
}
