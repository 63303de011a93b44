package com.quanerex.android.nfcpayments.core.utils.profiling;

/**
 * Gives the device profile id the enrollment sends.
 */
public interface Profiler {

    /** The short form of the device profile id, or null when there is none. */
    String getShortDeviceProfileId();
}
