/*
 * Carries one Track, fixed at construction, so it can be posted as an event and read by
 * subscribers through getTrack.
 */
package com.quanerex.android.registration.core.view.default_step;

import com.quanerex.android.registration.core.tracking.model.Track;

public class SendTrackEvent {

    private final Track track;

    public SendTrackEvent(final Track track) {
        this.track = track;
    }

    public Track getTrack() {
        return track;
    }

    @Override
    public String toString() {
        return "SendTrackEvent{" +
                "track=" + track +
                '}';
    }
}
