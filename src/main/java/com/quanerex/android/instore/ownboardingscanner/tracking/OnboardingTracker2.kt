package com.quanerex.android.instore.ownboardingscanner.tracking

import com.quanerex.android.instore.core.tracking.TrackAdditionalInfo
import com.quanerex.android.instore.core.tracking.middle_tracking.EventDispatcher
import com.quanerex.android.instore.core.tracking.middle_tracking.orchestrator.Orchestrator
import com.quanerex.android.instore.session.SessionInfo

/**
 * EventDispatcher implementation for tracking onboarding events
 */
class OnboardingTracker2(
    trackerOrchestrator: Orchestrator,
    sessionInfo: SessionInfo,
    trackAdditionalInfo: TrackAdditionalInfo
) : EventDispatcher(trackerOrchestrator, sessionInfo, trackAdditionalInfo) {

    /**
     * Shared by the view model's events; "done" events copy this map and add the shown count.
     */
    companion object {

        /**
         * Builds a map with step properties for tracking
         * @param step the onboarding step tracking info
         * @return map with step properties
         */
        fun buildStepProperties(step: OnboardingStepTrackingInfo): Map<String, Any> {
            // Both step lists are sent whole, so the backend sees the full step order around the
            // current step.
            return mapOf(
                "current_step" to step.stepIdentifier,
                "back_steps" to step.backSteps,
                "next_steps" to step.nextSteps
            )
        }
    }
}
