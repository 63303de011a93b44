package com.quanerex.android.liveness_detection.liveness.compose.activities

import androidx.lifecycle.lifecycleScope
import com.quanerex.android.liveness_detection.liveness.compose.landing.LandingStrategy
import com.quanerex.android.liveness_detection.liveness.compose.landing.model.LDAndesXLanding
import com.quanerex.android.liveness_detection.liveness.presenters.AbstractLivenessPresenter2
import kotlinx.coroutines.launch

/**
 * Handles the click action for a landing view action.
 *
 * This class performs the following actions:
 * - Tracks the landing action, if it has one
 * - Hands the activity to the landing strategy
 * - Launches the next view content step
 *
 * @param landing2 The [LDAndesXLanding] object containing landing data and tracking
 * @param landingCallback The [LandingStrategy] defining the action associated with the landing
 * @param activity The [LDLivenessAndesXActivity] context for lifecycle operations
 */
internal class LandingActionClick(
    private val landing2: LDAndesXLanding,
    private val landingCallback: LandingStrategy,
    private val activity: LDLivenessAndesXActivity
) : () -> Unit {
    override fun invoke() {
        // Tracking is skipped when the landing has no action or the action has no name.
        landing2.action?.action?.let { actionName ->
            (activity.presenter as AbstractLivenessPresenter2).tracker.trackAction(actionName, false)
        }
        // The strategy is bound synchronously, before the launched step gets to run.
        landingCallback.bindActivity(activity)
        // The step runs in lifecycleScope, so it is cancelled if the activity is destroyed.
        activity.lifecycleScope.launch {
            activity.setViewContentStep3()
        }
    }
}
