/*
 * Exposes the DeviceUnlock singleton to implementers as the constant provider.
 */
package com.quanerex.android.nfcpayments.core.storage.deviceUnlock;

public interface DeviceUnlockProvider {
    public static final DeviceUnlock provider = DeviceUnlock.instance;
}
