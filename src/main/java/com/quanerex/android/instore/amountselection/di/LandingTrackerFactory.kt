/*
 * Singleton factory that builds a new LandingAmountTracker on each call from a tracking
 * orchestrator, session info and extra tracking info, passing all three arguments through
 * unchanged and in order.
 */
package com.quanerex.android.instore.amountselection.di

import com.quanerex.android.instore.amountselection.ui.manual.LandingAmountTracker
import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.TrackingOrchestrator
import com.quanerex.android.instore.session.SessionInfo

internal object LandingTrackerFactory : (TrackingOrchestrator, SessionInfo, TrackAdditionalInfo) -> LandingAmountTracker {

    override fun invoke(tracker: TrackingOrchestrator, sessionInfo: SessionInfo, trackAdditionalInfo: TrackAdditionalInfo): LandingAmountTracker {
        return LandingAmountTracker(tracker, sessionInfo, trackAdditionalInfo)
    }
}
