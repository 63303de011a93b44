package com.quanerex.android.wc_google_lib.wc_google_lib;

/**
 * Kinds of track the wallet-connect screens send.
 */
public final class MPConnectTrack {

    private MPConnectTrack() {
    }

    /**
     * Order matters because MPConnectTracker branches on ordinals 0 and 1.
     */
    public enum TrackType {
        VIEW,
        EVENT,
        APP
    }
}
