package com.welrotec.mfs.mwsdk.payment.engine.qrcode;

/**
 * Enables an object to wipe any sensitive data it holds.
 */
public interface Wipeable {

    /**
     * Indicates that the instance must clean up any secret data from underlying fields.
     */
    void wipe();
}
