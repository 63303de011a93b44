/*
 * Wraps one Context, which is marked transient so that serialization skips it.
 */
package com.quanerex.android.devices_sdk.devices.features;

import android.content.Context;

public class ContextWrapperFeature {

    public final transient Context context;

    public ContextWrapperFeature(Context context) {
        this.context = context;
    }

}
