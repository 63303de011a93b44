package com.bbpos.bbdevice.ota;

/**
 * Stand-in for the card-reader SDK's exception thrown when an update cannot reach its server.
 */
public class NoInternetConnectionException extends Exception {
    public NoInternetConnectionException(String message) {
        super(message);
    }
}
