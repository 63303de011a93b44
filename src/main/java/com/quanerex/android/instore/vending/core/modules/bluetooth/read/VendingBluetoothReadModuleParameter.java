/*
 * Immutable, serializable input for a Bluetooth read step: the vending id, the connection
 * settings, a service UUID and a read UUID as plain strings, package size and count, and a
 * timeout. Every field is set once in the constructor and exposed only through getters.
 */
package com.quanerex.android.instore.vending.core.modules.bluetooth.read;

import com.quanerex.android.instore.vending.core.modules.bluetooth.ConnectionData;
import com.quanerex.android.instore.vending.core.modules.bluetooth.PackageInformation;

import java.io.Serializable;

public class VendingBluetoothReadModuleParameter implements Serializable {

    private final String vendingId;
    private final ConnectionData connectionData;
    private final String serviceUuid;
    private final String serviceReadUuid;
    private final PackageInformation packageInformation;
    /**
     * This timeout is kept apart from the connection timeout inside ConnectionData, so a read can
     * carry a different limit from the connection attempt.
     */
    private final int timeout;

    private static final long serialVersionUID = -6560880100849892337L;

    /**
     * Nothing is validated here, and the UUIDs stay strings, so a malformed UUID or a null
     * connectionData is only noticed by code that uses it.
     */
    public VendingBluetoothReadModuleParameter(final String vendingId, final ConnectionData connectionData, final String serviceUuid, final String serviceReadUuid, final PackageInformation packageInformation, final int timeout) {
        this.vendingId = vendingId;
        this.connectionData = connectionData;
        this.serviceUuid = serviceUuid;
        this.serviceReadUuid = serviceReadUuid;
        this.packageInformation = packageInformation;
        this.timeout = timeout;

    }

    public ConnectionData getConnectionData() {
        return connectionData;
    }

    public PackageInformation getPackageInformation() {
        return packageInformation;
    }

    public String getServiceReadUuid() {
        return serviceReadUuid;
    }

    public String getServiceUuid() {
        return serviceUuid;
    }

    public int getTimeout() {
        return timeout;
    }

    public String getVendingId() {
        return vendingId;
    }
}
