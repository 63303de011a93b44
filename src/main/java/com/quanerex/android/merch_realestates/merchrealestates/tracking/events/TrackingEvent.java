/*
 * The common read-only contract for tracking events: action, event data, experiments and track
 * type.
 */
package com.quanerex.android.merch_realestates.merchrealestates.tracking.events;

import java.util.Map;

public interface TrackingEvent {
    ActionType getAction();

    Map getEventData();

    Map getExperiments();

    TrackType getTrackType();
}
