package com.quanerex.android.liveness_detection.liveness.compose.activities

import com.quanerex.android.liveness_detection.liveness.tracking.InitializationTracker

/**
 * If camera permission is already held, this tracks acceptance and starts FaceTec, matching
 * PermissionManagerFunction's granted branch. Otherwise it requests camera permission.
 */
public suspend fun LDLivenessAndesXActivity.startOrRequestCameraPermission() {
    if (checkPermission()) {
        val tracker = presenter.tracker as InitializationTracker
        tracker.trackEvent(tracker.permissionsAcceptedPath, HashMap())
        presenter.startFaceTecDirectly()
    } else {
        requestCameraPermission()
    }
}
