/*
 * Declares one callback that signals that tracking has finished.
 */
package com.quanerex.android.wallet.home.tracking;

public interface TrackingCallback {
    void onTrackingComplete();
}
