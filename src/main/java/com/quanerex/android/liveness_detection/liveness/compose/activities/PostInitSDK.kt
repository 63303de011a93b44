/*
 * Waits 250 ms, then removes every child view from the footer loading container.
 */
package com.quanerex.android.liveness_detection.liveness.compose.activities

import kotlinx.coroutines.delay

public suspend fun LDLivenessAndesXActivity.postInitSDK() {
    delay(250L)
    binding.footerLoadingContainer.removeAllViews()
}
