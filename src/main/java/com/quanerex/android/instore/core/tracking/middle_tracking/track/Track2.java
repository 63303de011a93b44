package com.quanerex.android.instore.core.tracking.middle_tracking.track;

/**
 * Represents a "track" top abstraction. This is the essential type dispatched to
 * the corresponding tracker.
 * 
 */
public interface Track2 {

    /**
     * Here we get the track type. This is just a label in order to determine the underlying
     * {@link com.quanerex.android.instore.core.tracking.middle_tracking.tracker.Tracker2} that will log
     * the {@link Track2}'s data at the {@link com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.Orchestrator}.
     */
    String getType();
}
