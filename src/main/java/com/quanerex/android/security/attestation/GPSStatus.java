/*
 * Holds the immutable result of a GPS status check: either a ConnectionStatus with no error
 * message, or an error message paired with NOT_CONNECTED.
 */
package com.quanerex.android.security.attestation;

class GPSStatus {

    enum ConnectionStatus {
        CONNECTED,
        CONNECTED_USING_OLD_GPS,
        NOT_CONNECTED,
    }

    private final ConnectionStatus connectionStatus;
    private final String errorMessage;

    GPSStatus(final ConnectionStatus connectionStatus) {
        this.connectionStatus = connectionStatus;
        this.errorMessage = null;
    }

    /**
     * An error always means NOT_CONNECTED, so no error can be paired with another status.
     */
    GPSStatus(final String errorMessage) {
        this.errorMessage = errorMessage;
        this.connectionStatus = ConnectionStatus.NOT_CONNECTED;
    }

    public ConnectionStatus getConnectionStatus() {
        return connectionStatus;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

}
