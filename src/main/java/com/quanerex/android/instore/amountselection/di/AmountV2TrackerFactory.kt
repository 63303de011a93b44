/*
 * Singleton factory that builds a new AmountV2Tracker on each call from a tracking orchestrator,
 * session info and extra tracking info, passing all three arguments through unchanged and in the
 * same order.
 */
package com.quanerex.android.instore.amountselection.di

import com.quanerex.android.instore.amountselection.ui.manual.AmountV2Tracker
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackingOrchestrator
import com.quanerex.android.instore.session.SessionInfo

internal object AmountV2TrackerFactory : (TrackingOrchestrator, SessionInfo, TrackAdditionalInfo) -> AmountV2Tracker {

    override fun invoke(tracker: TrackingOrchestrator, sessionInfo: SessionInfo, trackAdditionalInfo: TrackAdditionalInfo): AmountV2Tracker {
        return AmountV2Tracker(tracker, sessionInfo, trackAdditionalInfo)
    }
}
