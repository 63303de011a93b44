/*
 * Bundles a device MAC string with four integer Bluetooth settings for timeout, retry count, delay
 * and keep-alive timeout into one immutable, serializable value. Read and write parameter objects
 * carry it.
 */
package com.quanerex.android.instore.vending.core.modules.bluetooth;

import java.io.Serializable;

public class ConnectionData implements Serializable {

    /**
     * A fixed serial version keeps serialized instances readable across builds as long as the
     * field layout stays compatible.
     */
    private static final long serialVersionUID = -8969609720962411799L;

    private final String mac;
    private final int bleConnectionTimeout;
    private final int bleconnectionRetry;
    private final int bleConnetionDelay;
    private final int bleAliveConnectionTimeout;

    /**
     * Stores all five values as given, with no null or range check, so a null mac or a negative
     * timeout or retry count reaches every reader unchanged.
     */
    public ConnectionData(final String mac, final int bleConnectionTimeout, final int bleconnectionRetry, final int bleConnetionDelay, final int bleAliveConnectionTimeout) {
        this.mac = mac;
        this.bleConnectionTimeout = bleConnectionTimeout;
        this.bleconnectionRetry = bleconnectionRetry;
        this.bleConnetionDelay = bleConnetionDelay;
        this.bleAliveConnectionTimeout = bleAliveConnectionTimeout;
    }

    public int getBleAliveConnectionTimeout() {
        return bleAliveConnectionTimeout;
    }

    public int getBleConnectionTimeout() {
        return bleConnectionTimeout;
    }

    public int getBleConnetionDelay() {
        return bleConnetionDelay;
    }

    public int getBleconnectionRetry() {
        return bleconnectionRetry;
    }

    public String getMac() {
        return mac;
    }
}
