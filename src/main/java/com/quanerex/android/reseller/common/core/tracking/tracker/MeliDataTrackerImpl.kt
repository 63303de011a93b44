/*
 * Registers under the key "melidata", which matches MeliDataTrack, so TrackOrchestrator sends
 * those tracks when given this tracker.
 */
package com.quanerex.android.reseller.common.core.tracking.tracker

class MeliDataTrackerImpl: TrackingTracker {
    override val trackerKey = "melidata"

    companion object
}
