/*
 * Holds a Context, a PermissionManagerWrapper and a BuildHelper, all final and set once. The
 * constructor takes them in the order context, wrapper, helper, and the context is transient.
 */
package com.quanerex.android.devices_sdk.devices.features;

import android.content.Context;

import com.quanerex.android.devices_sdk.devices.helpers.BuildHelper;
import com.quanerex.android.devices_sdk.devices.wrappers.PermissionManagerWrapper;

public class DeviceWrapperFeature {

    public final transient Context context;
    public final BuildHelper helper;
    public final PermissionManagerWrapper wrapper;

    public DeviceWrapperFeature(Context context, PermissionManagerWrapper permissionManagerWrapper, BuildHelper buildHelper) {
        this.context = context;
        this.wrapper = permissionManagerWrapper;
        this.helper = buildHelper;
    }

}
