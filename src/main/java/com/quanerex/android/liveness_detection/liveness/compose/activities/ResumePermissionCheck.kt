package com.quanerex.android.liveness_detection.liveness.compose.activities

/**
 * When permission is granted, this resets the settings flag, animates the views and starts the
 * presenter after 800 ms.
 */
public suspend fun LDLivenessAndesXActivity.resumePermissionCheck() {
    if (checkPermission()) {
        openedAppSettings = false
        animateViews()
        presenter.startWithDelay(800L)
    }
}
