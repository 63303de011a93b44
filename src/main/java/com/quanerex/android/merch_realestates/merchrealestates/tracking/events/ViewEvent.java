/*
 * A tracking event for views: it carries an action type, event data and experiment maps, and its
 * track type is fixed to VIEW.
 */
package com.quanerex.android.merch_realestates.merchrealestates.tracking.events;

import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class ViewEvent implements TrackingEvent {
    public final ActionType action;
    public final Map eventData;
    public final Map experiments;
    public final TrackType trackType;

    /**
     * Nullable arguments are stored directly without copying, so the getters return the caller's
     * own map instances.
     */
    public ViewEvent(@Nullable ActionType actionType, @Nullable Map<String, Object> eventData, @Nullable Map<String, ? extends Object> experiments) {
        this.action = actionType;
        this.eventData = eventData;
        this.experiments = experiments;
        // VIEW is what distinguishes this class from ActionEvent and BasicEvent, which both report
        // EVENT.
        this.trackType = TrackType.VIEW;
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
