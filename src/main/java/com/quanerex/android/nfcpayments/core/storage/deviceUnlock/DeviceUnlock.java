/*
 * Holds one DeviceUnlock instance, created at class load, with no other state.
 */
package com.quanerex.android.nfcpayments.core.storage.deviceUnlock;

public final class DeviceUnlock {

    public static final DeviceUnlock instance;

    private DeviceUnlock() {
    }

    static {
        instance = new DeviceUnlock();
    }
}
