package com.quanerex.android.wallet.home.tracking.events;

/**
 * Marker interface for tracking events.
 */
public interface TrackingEventMarker {
}
