package com.quanerex.android.nfcpayments.core.storage.trackRegister;

/**
 * The last date and value sent for each track name.
 */
public interface TrackRegister {
    String getLastTrackedDate(String trackName);

    String getLastTrackedValue(String trackName);

    void saveLastTrackedDate(String trackName, String date);

    void saveLastTrackedValue(String trackName, String value);
}
