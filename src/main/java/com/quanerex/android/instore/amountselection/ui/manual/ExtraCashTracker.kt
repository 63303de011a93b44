/*
 * Specializes AmountTracker only by its tracking path: the three nullable collaborators pass
 * unchanged to the base constructor, and getTrackingPath returns the fixed string "extra_cash".
 */
package com.quanerex.android.instore.amountselection.ui.manual

import com.quanerex.android.instore.amountselection.ui.AmountTracker
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.Orchestrator
import com.quanerex.android.instore.session.SessionInfo

class ExtraCashTracker(orchestrator: Orchestrator?, sessionInfo: SessionInfo?, trackAdditionalInfo: TrackAdditionalInfo?) : AmountTracker(orchestrator, sessionInfo, trackAdditionalInfo) {
    companion object {
        private const val EXTRA_CASH_PATH = "extra_cash"
    }
    /**
     * Returns the same compile-time constant on every call, whatever the constructor received, so
     * the path cannot vary per instance.
     */
    override fun getTrackingPath(): String = EXTRA_CASH_PATH
}
