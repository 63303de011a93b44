/*
 * Holds a Context, a BuildHelper and a mutable cachedId that starts null. The context is
 * transient, so Java serialization would skip it.
 */
package com.quanerex.android.devices_sdk.devices.features;

import android.content.Context;

import com.quanerex.android.devices_sdk.devices.helpers.BuildHelper;

public class ContextHelperFeature {

    public final transient Context context;
    public final BuildHelper helper;
    public String cachedId;

    public ContextHelperFeature(Context context, BuildHelper helper) {
        this.context = context;
        this.helper = helper;
    }

}
