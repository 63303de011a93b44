/*
 * Takes a frustration-page fallback model and shows it by running setViewContentStep4 with the
 * start time from construction. The step runs as a coroutine in the activity's lifecycle scope, so
 * it is cancelled when the activity is destroyed.
 */
package com.quanerex.android.liveness_detection.liveness.compose.activities

import androidx.lifecycle.lifecycleScope
import com.quanerex.android.liveness_detection.liveness.domain.LdFrustrationPagesFallbackModel
import kotlinx.coroutines.launch

internal class FrustrationFallbackHandler(private val activity: LDLivenessAndesXActivity, private val startTime: Long): (LdFrustrationPagesFallbackModel) ->Unit{
    override fun invoke(frustrationPageFallbackModel: LdFrustrationPagesFallbackModel) {
        activity.lifecycleScope.launch {
            activity.setViewContentStep4(startTime, frustrationPageFallbackModel)
        }
    }
}
