package com.quanerex.android.instore.core.tracking.middle_tracking;

import com.quanerex.android.instore.core.tracking.middle_tracking.track.Track2;

import java.util.List;

/**
 * Batch to dispatch multiple tracks at once.
 *
 */
public class TrackBatch {

    /**
     * Stored as given; the orchestrator treats a null list as empty.
     */
    public final List<Track2> tracks;

    public TrackBatch(final List<Track2> tracks) {
        this.tracks = tracks;
    }
}
