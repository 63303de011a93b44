/*
 * Wraps data to be tracked in an event. The list always starts with exactly the one track given to
 * the constructor.
 */
package com.quanerex.android.registration.core.view.events;

import com.quanerex.android.registration.core.tracking.model.Track;

import java.util.ArrayList;
import java.util.List;

/**
 * Event wrapper for track.
 */
public class GenericTrackEvent {

    private final List<Track> tracks = new ArrayList<>();

    /**
     * @param track with data to be tracked.
     */
    public GenericTrackEvent(final Track track) {
        super();
        tracks.add(track);
    }

    public List<Track> getTracks() {
        // The live list is returned, not a copy, so changes by a caller are visible to every other
        // holder of this event.
        return tracks;
    }

    @Override
    public String toString() {
        return "GenericTrackEvent{" +
               "tracks=" + tracks +
               '}';
    }
}
