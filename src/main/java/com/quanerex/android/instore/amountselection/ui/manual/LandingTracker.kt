/*
 * Subclasses AmountTracker with no state of its own, forwarding the orchestrator, session info and
 * additional tracking info as given, nulls included, and answering getTrackingPath with "landing".
 */
package com.quanerex.android.instore.amountselection.ui.manual

import com.quanerex.android.instore.amountselection.ui.AmountTracker
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.Orchestrator
import com.quanerex.android.instore.session.SessionInfo

class LandingTracker(orchestrator: Orchestrator?, sessionInfo: SessionInfo?, trackAdditionalInfo: TrackAdditionalInfo?) : AmountTracker(orchestrator, sessionInfo, trackAdditionalInfo) {
    companion object {
        private const val LANDING_PATH = "landing"
    }
    /**
     * Yields the constant on each call, so every instance reports the identical path regardless of
     * its collaborators.
     */
    override fun getTrackingPath(): String = LANDING_PATH
}
