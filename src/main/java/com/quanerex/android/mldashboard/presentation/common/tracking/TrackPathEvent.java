/*
 * Base for tracking events, holding the name that TrackingBehavior uses as a path segment.
 */
package com.quanerex.android.mldashboard.presentation.common.tracking;

public abstract class TrackPathEvent {
    private final String name;

    public TrackPathEvent(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
