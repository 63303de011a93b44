/*
 * Keeps one BuildHelper given at construction and declares no methods.
 */
package com.quanerex.android.devices_sdk.devices.features;

import com.quanerex.android.devices_sdk.devices.helpers.BuildHelper;

public class LocationHelperFeature {

    public final BuildHelper helper;

    public LocationHelperFeature(BuildHelper buildHelper) {
        this.helper = buildHelper;
    }

}
