/*
 * Callback contract that receives one NetworkTrackData object per network event.
 */
package com.quanerex.android.ccapcommons.network.model;

public interface NetworkEventListener {
    void networkEvent(NetworkTrackData networkTrackData);
}
