package com.quanerex.android.liveness_detection.liveness.compose.activities

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * A callback that executes when the settings screen returns.
 *
 * It checks the camera permission again on the activity.
 */
internal class CameraSettingsResultCallback(private val activity: LDLivenessAndesXActivity) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // The result code is ignored. Permission is checked again however the settings screen was
        // left.
        activity.checkCameraPermissionAfterSettings()
    }
}
