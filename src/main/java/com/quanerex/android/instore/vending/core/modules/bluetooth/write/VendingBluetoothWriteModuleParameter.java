/*
 * Immutable, serializable input for a Bluetooth write step: the data string, service and write
 * UUIDs, package layout, a timeout and tracking information.
 */
package com.quanerex.android.instore.vending.core.modules.bluetooth.write;

import com.quanerex.android.instore.dtos.TrackingInfo;
import com.quanerex.android.instore.vending.core.modules.bluetooth.PackageInformation;

import java.io.Serializable;

public class VendingBluetoothWriteModuleParameter implements Serializable {

    private final PackageInformation packageInformation;
    private final String serviceUuid;
    private final String data;
    private final int timeout;
    private final String writeServiceUuid;
    private final TrackingInfo trackingInfo;

    private static final long serialVersionUID = 538215402931540852L;

    /**
     * Argument order is not field order: writeServiceUuid is third and data fourth, so swapping
     * two string arguments compiles but sends the wrong values.
     */
    public VendingBluetoothWriteModuleParameter(final PackageInformation packageInformation, final String serviceUuid, final String writeServiceUuid, final String data, final int timeout, final TrackingInfo trackingInfo) {
        this.serviceUuid = serviceUuid;
        this.writeServiceUuid = writeServiceUuid;
        this.packageInformation = packageInformation;
        this.data = data;
        this.timeout = timeout;
        this.trackingInfo=trackingInfo;
    }

    public String getData() {
        return data;
    }

    public PackageInformation getPackageInformation() {
        return packageInformation;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    public int getTimeout() {
        return timeout;
    }

    public TrackingInfo getTrackingInfo(){
        return trackingInfo;
    }

    public String getWriteServiceUuid() {
        return writeServiceUuid;
    }
}
