/*
 * Callback contract that receives each Track object to be recorded.
 */
package com.quanerex.android.cashout.common.components.utils;

public interface TrackListener {
    void track(Track track);
}
