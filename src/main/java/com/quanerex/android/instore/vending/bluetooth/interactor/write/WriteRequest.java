/*
 * Immutable parameters for one Bluetooth write: package information, an encoded payload, a
 * connection key, a service UUID, an attempt count and tracking info.
 */
package com.quanerex.android.instore.vending.bluetooth.interactor.write;

import com.quanerex.android.instore.dtos.TrackingInfo;
import com.quanerex.android.instore.vending.core.modules.bluetooth.PackageInformation;

public class WriteRequest {
    public final int attempts;
    public final String connectionKey;
    public final String encodedPayload;
    public final PackageInformation packageInformation;
    public final String serviceUuid;
    public final TrackingInfo trackingInfo;

    /**
     * The three string arguments are stored in order as encodedPayload, connectionKey and
     * serviceUuid.
     */
    public WriteRequest(PackageInformation packageInformation, String str, String str2, String str3, int i, TrackingInfo trackingInfo) {
        this.packageInformation = packageInformation;
        this.encodedPayload = str;
        this.connectionKey = str2;
        this.serviceUuid = str3;
        this.attempts = i;
        this.trackingInfo = trackingInfo;
    }
}
