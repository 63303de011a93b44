/*
 * Holds a single BuildHelper passed in at construction and has no methods of its own.
 */
package com.quanerex.android.devices_sdk.devices.features;

import com.quanerex.android.devices_sdk.devices.helpers.BuildHelper;

public class CallHelperFeature {

    public final BuildHelper helper;

    public CallHelperFeature(BuildHelper buildHelper) {
        this.helper = buildHelper;
    }

}
