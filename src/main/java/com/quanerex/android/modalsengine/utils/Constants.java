package com.quanerex.android.modalsengine.utils;

/**
 * Constants of the modals engine.
 */
public final class Constants {

    private Constants() {
    }

    /**
     * NETWORK selects the retry button on the error screen; GENERIC selects back. toString gives the
     * name that is sent with the error event.
     */
    public enum ErrorType {
        NETWORK,
        GENERIC;
    }
}
