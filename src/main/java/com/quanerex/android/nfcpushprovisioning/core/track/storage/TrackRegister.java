package com.quanerex.android.nfcpushprovisioning.core.track.storage;

/**
 * Keeps, per track name, the date it was last sent and the data it was last sent with.
 */
public interface TrackRegister {
    String getLastTimeTracked(String trackName);

    String getLastTracked(String trackName);

    void saveTrackDate(String trackName, String date);

    void saveTrackData(String trackName, String trackData);
}
