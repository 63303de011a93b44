/*
 * Holder class that cannot be instantiated, with one public, non-final static int value.
 */
package com.quanerex.android.authdevicegrant.devicegrant;

public final class DeviceGrantIds {

    private DeviceGrantIds() {}

    public static int device_grant_container = 2131432125;
}
