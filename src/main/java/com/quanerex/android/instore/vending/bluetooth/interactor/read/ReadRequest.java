/*
 * Immutable parameters for one Bluetooth read: a label, connection data, package information, the
 * device name and address, and a timeout in milliseconds.
 */
package com.quanerex.android.instore.vending.bluetooth.interactor.read;

import com.quanerex.android.instore.vending.core.modules.bluetooth.ConnectionData;
import com.quanerex.android.instore.vending.core.modules.bluetooth.PackageInformation;

public class ReadRequest {
    public final int timeoutMillis;
    public final String label;
    public final ConnectionData connectionData;
    public final PackageInformation packageInformation;
    public final String deviceName;
    public final String deviceAddress;

    /**
     * The first argument is stored as label. All the other arguments are stored under the names
     * they are passed with.
     */
    public ReadRequest(String str, ConnectionData connectionData, PackageInformation packageInformation, String deviceName, String deviceAddress, int timeoutMillis) {
        this.label = str;
        this.connectionData = connectionData;
        this.packageInformation = packageInformation;
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
        this.timeoutMillis = timeoutMillis;
    }
}
