/*
 * A tracking event with the same shape as ActionEvent: an action type, event data and experiment
 * maps, with the track type always EVENT.
 */
package com.quanerex.android.merch_realestates.merchrealestates.tracking.events;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class BasicEvent implements TrackingEvent {
    public final ActionType action;
    public final Map eventData;
    public final Map experiments;
    public final TrackType trackType;

    /**
     * Arguments may be null and are kept as given. Changes the caller makes to the maps afterward
     * are visible through getEventData and getExperiments.
     */
    public BasicEvent(@Nullable ActionType actionType, @Nullable Map<String, Object> eventData, @Nullable Map<String, ? extends Object> experiments) {
        this.action = actionType;
        this.eventData = eventData;
        this.experiments = experiments;
        // Callers cannot choose the track type; BasicEvent and ActionEvent both report EVENT.
        this.trackType = TrackType.EVENT;
    }

    @Override
    public ActionType getAction() {
        return this.action;
    }

    @Override
    public Map getEventData() {
        return this.eventData;
    }

    @Override
    public Map getExperiments() {
        return this.experiments;
    }

    @Override
    public TrackType getTrackType() {
        return this.trackType;
    }
}
