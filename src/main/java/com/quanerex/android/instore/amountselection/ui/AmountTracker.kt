/*
 * Base class for amount-screen trackers built on EventDispatcher. Subclasses supply a tracking
 * path, and trackEvent builds a track from a path, type and data map and dispatches it.
 */
package com.quanerex.android.instore.amountselection.ui

import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo
import com.quanerex.android.instore.core.tracking.middle_tracking.EventDispatcher
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.Orchestrator
import com.quanerex.android.instore.session.SessionInfo

abstract class AmountTracker(
    orchestrator: Orchestrator?,
    sessionInfo: SessionInfo?,
    dataFeature: TrackAdditionalInfo?
) : EventDispatcher(orchestrator, sessionInfo, dataFeature) {

    abstract fun getTrackingPath(): String

    fun trackEvent(path: String, melidataType: String, eventData: Map<String, Any>) {
        // Every event sent this way passes true and null as buildTrack's last two arguments.
        dispatch(
            buildTrack(
                path,
                melidataType,
                eventData,
                true,
                null
            )
        )
    }

    companion object
}
