package com.quanerex.android.liveness_detection.liveness.compose.compatibility

import com.quanerex.android.liveness_detection.liveness.compatibility.domain.model.LdCameraCompatibilityModel
import com.quanerex.android.liveness_detection.liveness.compatibility.infraestructure.tracking.LdEventTracker
import com.quanerex.android.liveness_detection.liveness.compatibility.infraestructure.tracking.LdViewTracker

/**
 * Screen for camera compatibility issues.
 *
 * @param compatibilityModel Configuration model for the compatibility screen.
 * @param onRetry Callback for retrying.
 * @param onExit Callback for exiting.
 * @param trackInfo Tracking information for analytics.
 */
internal class CameraCompatibilityScreen(
    private val compatibilityModel: LdCameraCompatibilityModel,
    private val onRetry: () -> Unit,
    private val onExit: () -> Unit,
    private val trackInfo: Map<String, Any>,
) {
    /**
     * The view tracker and event tracker are built once per screen instance at construction. A new
     * screen gets fresh trackers, never ones shared with an earlier screen.
     */
    private val compatibilityTracking = LdViewTracker()
    private val compatibilityEventTracking = LdEventTracker()

    companion object {
        const val ZERO = 0
    }
}
