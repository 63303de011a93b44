package com.quanerex.android.nfcpayments.core.core;

/**
 * Storage of the date the NFC push token was last sent to the wallet SDK.
 */
public interface NfcCoreMarker {
    /**
     * Saves the date (yyyy-MM-dd) of the last successful push token update.
     */
    void saveLastTimeUpdatedToken(String date);
}
