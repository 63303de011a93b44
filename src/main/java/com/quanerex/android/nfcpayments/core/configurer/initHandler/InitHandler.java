package com.quanerex.android.nfcpayments.core.configurer.initHandler;

/**
 * Runs the NFC feature's start once the remote flags are loaded.
 */
public interface InitHandler {
    /** Tracks whether the feature is available on this device and, when it is, initializes it. */
    void trackAvailabilityAndInit();
}
