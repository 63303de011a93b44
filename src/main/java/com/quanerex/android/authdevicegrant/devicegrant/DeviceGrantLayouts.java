/*
 * Holder class that cannot be instantiated, with one public, non-final static int value.
 */
package com.quanerex.android.authdevicegrant.devicegrant;

public final class DeviceGrantLayouts {

    private DeviceGrantLayouts() {}

    public static int activity_device_grant_landing = 2131624029;
}
