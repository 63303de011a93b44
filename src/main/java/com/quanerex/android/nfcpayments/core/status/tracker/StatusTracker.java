package com.quanerex.android.nfcpayments.core.status.tracker;

/**
 * Status tracker contract; defaults to the tracker factory.
 */
public interface StatusTracker {
    /**
     * Constant shared by all implementers; it is the factory's single instance.
     */
    NfcTrackerFactory DEFAULT = NfcTrackerFactory.INSTANCE;
}
