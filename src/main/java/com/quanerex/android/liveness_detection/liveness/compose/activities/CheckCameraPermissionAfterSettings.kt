/*
 * When camera permission is granted, this clears the settings flag, hides a visible compose view,
 * animates the views and starts the presenter after 800 ms. If permission is not granted, it does
 * nothing.
 */
package com.quanerex.android.liveness_detection.liveness.compose.activities

import android.view.View

public suspend fun LDLivenessAndesXActivity.checkCameraPermissionAfterSettings() {
    if (checkPermission()) {
        openedAppSettings = false
        // The binding may not be initialized yet at this point
        val currentBinding = runCatching { binding }.getOrNull()
        if (currentBinding != null && currentBinding.composeView.visibility == View.VISIBLE) {
            binding.composeView.visibility = View.GONE
        }
        animateViews()
        presenter.startWithDelay(800L)
    }
}
