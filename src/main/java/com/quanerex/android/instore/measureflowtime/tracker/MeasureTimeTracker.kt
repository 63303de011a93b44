/*
 * Sends flow-step timing events through the inherited EventDispatcher. trackStepTime puts the step
 * name into a path, attaches both elapsed times as extra data, builds the track and dispatches it.
 */
package com.quanerex.android.instore.measureflowtime.tracker

import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo
import com.quanerex.android.instore.core.tracking.middle_tracking.EventDispatcher
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.Orchestrator
import com.quanerex.android.instore.session.SessionInfo

class MeasureTimeTracker(
    trackerOrchestrator: Orchestrator,
    sessionInfo: SessionInfo,
    trackAdditionalInfo: TrackAdditionalInfo
) : EventDispatcher(trackerOrchestrator, sessionInfo, trackAdditionalInfo) {

    fun trackStepTime(
        step: String,
        melidataType: String,
        lastStepTime: Long,
        totalTime: Long
    ) {
        // The step fills the %s placeholder, so "checkout" gives
        // "/instore/measured_time/step/checkout".
        val pathToTrack = String.format(PATH, step)
        // Both values are milliseconds as computed by the caller, and 0 stands for no earlier
        // saved step.
        val extra = mapOf<String, Any>(
            ELAPSED_TIME_FROM_LAST_FLOW_KEY to lastStepTime,
            ELAPSED_TOTAL_TIME_KEY to totalTime
        )
        val track = buildTrack(pathToTrack, melidataType, extra, true, null)
        dispatch(track)
    }

    companion object {
        private const val PATH = "/instore/measured_time/step/%s"
        private const val ELAPSED_TIME_FROM_LAST_FLOW_KEY = "previous_step_elapsed_time"
        private const val ELAPSED_TOTAL_TIME_KEY = "elapsed_total_time"
    }

}
