/*
 * Supplies a flow name and a track id for tracking.
 */
package com.quanerex.android.singleplayer.billpayments.common.utils;

public interface TrackingInfo2 {
    String retrieveFlow();

    String getTrackId();
}
