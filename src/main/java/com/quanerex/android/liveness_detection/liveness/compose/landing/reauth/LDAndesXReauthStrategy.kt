/*
 * A landing strategy for re-authentication that shows no screen of its own. It reports itself
 * unavailable and ignores activity binding and auth launches. Its only action is to call the
 * proceed callback after a delay.
 */
package com.quanerex.android.liveness_detection.liveness.compose.landing.reauth

import androidx.fragment.app.FragmentActivity
import com.quanerex.android.liveness_detection.liveness.compose.activities.LDLivenessAndesXActivity
import com.quanerex.android.liveness_detection.liveness.compose.activities.LandingActionClick
import com.quanerex.android.liveness_detection.liveness.compose.activities.RedirectViewAction
import com.quanerex.android.liveness_detection.liveness.compose.landing.LandingStrategy
import com.quanerex.android.liveness_detection.liveness.compose.landing.model.LDAction
import com.quanerex.android.liveness_detection.liveness.compose.landing.model.LDAndesXLanding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LDAndesXReauthStrategy : LandingStrategy {

    override val isAvailable: Boolean = false

    override fun bindActivity(activity: FragmentActivity) {
        // No-op for reauth.
    }

    override fun showUI(
        activity: LDLivenessAndesXActivity,
        landing: LDAndesXLanding,
        onReadyToProceed: LandingActionClick,
    ) {
        // Takes the delay from the landing's start-on-ready configuration. If the configuration or
        // its startDelay is null, it falls back to 2000 ms, so with no configuration
        // onReadyToProceed fires two seconds after showUI.
        val delayMs = landing.startOnReadyConfiguration?.startDelay ?: 2000L
        // Runs on the Main dispatcher, so the callback executes on the UI thread, and each showUI
        // call schedules its own callback.
        CoroutineScope(Dispatchers.Main).launch {
            delay(delayMs)
            onReadyToProceed()
        }
    }

    /**
     * This strategy never calls onResolveRedirect.
     */
    override fun launchAuth(
        activity: LDLivenessAndesXActivity,
        title: String,
        action: LDAction,
        onResolveRedirect: RedirectViewAction,
    ) {
        // No-op for reauth.
    }
}
