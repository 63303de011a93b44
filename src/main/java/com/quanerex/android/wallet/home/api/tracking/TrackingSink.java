/*
 * Destination that consumes one tracking payload per call to track.
 */
package com.quanerex.android.wallet.home.api.tracking;

public interface TrackingSink {
    void track(TrackingPayload payload);
}
