/*
 * Event dispatcher for the Bluetooth screen that passes its orchestrator, session info and
 * tracking extras straight to the parent class. Its constant names the friction event the
 * presenter sends when the action completes but the screen is no longer active.
 */
package com.quanerex.android.instore.requiredactions.bluetooth.tracker

import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo
import com.quanerex.android.instore.core.tracking.middle_tracking.EventDispatcher
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.Orchestrator
import com.quanerex.android.instore.session.SessionInfo

class BluetoothTracker(
    trackerOrchestrator: Orchestrator,
    sessionInfo: SessionInfo,
    trackAdditionalInfo: TrackAdditionalInfo
) : EventDispatcher(
    trackerOrchestrator,
    sessionInfo,
    trackAdditionalInfo
) {

    companion object {
        const val ACTION_COMPLETED_VIEW_DETACHED = "action_completed_view_detached"
    }
}
