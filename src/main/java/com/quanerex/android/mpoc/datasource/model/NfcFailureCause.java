package com.quanerex.android.mpoc.datasource.model;

/**
 * Reasons that could make NFC stop working.
 */
public enum NfcFailureCause {

    /**
     * The cause is that the device does not has NFC or it is disable.
     */
    DEVICE_HAS_NOT_NFC_OR_DISABLE,

    /**
     * The cause is that the app doesn't has needed permissions for NFC.
     */
    NFC_HAS_NOT_PERMISSIONS,

    /**
     * NFC not found.
     */
    NFC_NOT_FOUND,

    /**
     * After failure NFC can not connect again.
     */
    NFC_CAN_NOT_CONNECT_AGAIN,

    /**
     * The NFC reads or writing process was not finished in expected time.
     */
    NFC_TIME_OUT,

    /**
     * The cause is unknown.
     */
    UNKNOWN
}
