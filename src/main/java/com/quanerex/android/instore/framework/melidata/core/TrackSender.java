package com.quanerex.android.instore.framework.melidata.core;

/**
 * Sends a track; ISTrackerAdapter is the implementation. The one-argument form sends without
 * fragment data.
 */
public interface TrackSender {
    void track(TrackData2 trackData, String fragmentData);

    default void track(TrackData2 trackData) {
        track(trackData, null);
    }
}
