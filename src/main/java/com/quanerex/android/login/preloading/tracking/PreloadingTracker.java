package com.quanerex.android.login.preloading.tracking;

/**
 * Sends the preloading tracks; LoginTracker sends them through melidata.
 */
public interface PreloadingTracker {

    void track(PreloadingTrack track);
}
