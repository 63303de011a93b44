package com.quanerex.android.liveness_detection.liveness.compose.activities

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * Launches the next view content step of the activity with the given [delay].
 */
internal class ViewContentTimeoutAction(private val activity: LDLivenessAndesXActivity, private val delay: Long) :
    () -> Unit {
    override fun invoke() {
        // The step runs in lifecycleScope, so it is dropped once the activity is destroyed.
        activity.lifecycleScope.launch {
            activity.setViewContentStep5(delay)
        }
    }
}
