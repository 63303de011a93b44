package com.bbpos.bbdevice.ota;

/**
 * Stand-in for the card-reader SDK's exception thrown when an update needs a reader and none is
 * connected.
 */
public class BBDeviceNotConnectedException extends Exception {
    public BBDeviceNotConnectedException(String message) {
        super(message);
    }
}
