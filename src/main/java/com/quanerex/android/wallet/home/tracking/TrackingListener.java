package com.quanerex.android.wallet.home.tracking;

public interface TrackingListener {
    /**
     * Called with the tracking path of the event to record.
     */
    void trackEvent(String pathTracking);
}
