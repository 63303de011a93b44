/*
 * Top-level tracking model holding a HomeTrackingEvents set, read back through getEvents.
 */
package com.quanerex.android.wallet.home.tracking.model;

public class TrackingModel {

    private final HomeTrackingEvents events;

    public TrackingModel(HomeTrackingEvents events) {
        this.events = events;
    }

    public final HomeTrackingEvents getEvents() {
        return this.events;
    }
}
