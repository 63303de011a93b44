/*
 * Routes each track in a batch to the tracker whose getTrackerName equals the track's getType, for
 * example a MelidataTrack2 ("melidata") to MelidataTracker2. The routing table is filled once in
 * the constructor and only read afterwards.
 */
package com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator;

import com.quanerex.android.instore.core.tracking.middle_tracking.TrackBatch;
import com.quanerex.android.instore.core.tracking.middle_tracking.track.Track2;
import com.quanerex.android.instore.core.tracking.middle_tracking.tracker.Tracker2;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * This is the implementation of the {@link Orchestrator} interface.
 * It will be responsible for dispatching tracks to the correspondent tracker implementation
 * configured for that type of track.
 * 
 */
public class TrackOrchestrator implements Orchestrator {

    public final HashMap<String, Tracker2> trackersByType;

    public TrackOrchestrator(final Tracker2... trackers) {
        trackersByType = new HashMap<>();
        // Null trackers are skipped, and if two share a name the later one replaces the earlier.
        for (final Tracker2 tracker : trackers) {
            if (tracker != null) {
                trackersByType.put(tracker.getTrackerName(), tracker);
            }
        }
    }

    public final void dispatch(final TrackBatch batch) {
        final List<Track2> tracks = batch.tracks;
        // A null or empty track list returns early.
        if ((tracks == null ? Collections.<Track2>emptyList() : Collections.unmodifiableList(tracks)).isEmpty()) {
            return;
        }
        for (final Track2 event : tracks == null
            ? Collections.<Track2>emptyList() : Collections.unmodifiableList(tracks)) {
            if (event == null) {
                continue;
            }
            // Null entries are skipped, and tracks with no registered tracker are dropped without
            // error.
            if (trackersByType.containsKey(event.getType())) {
                trackersByType.get(event.getType()).send(event);
            }
        }
    }
}
