package com.quanerex.android.liveness_detection.liveness.compose.cameraissue

import com.quanerex.android.liveness_detection.liveness.cameraissue.domain.LdCameraIssuePage
import com.quanerex.android.liveness_detection.liveness.cameraissue.infraestructure.tracking.CameraIssueTracker
import com.quanerex.android.liveness_detection.liveness.cameraissue.infraestructure.tracking.EventTracker2

/**
 * Screen for camera issues.
 *
 * @param cameraIssueModel Configuration model for the camera issue screen.
 * @param onRetry Callback for retrying.
 * @param onExit Callback for exiting.
 * @param trackInfo Tracking information for analytics.
 */
class CameraIssueScreen(
    private val cameraIssueModel: LdCameraIssuePage,
    private val onRetry: () -> Unit,
    private val onExit: () -> Unit,
    private val trackInfo: Map<String, Any>,
) {
    /**
     * Both trackers are created when the screen object is constructed, so each screen instance
     * holds its own pair rather than sharing one with other instances.
     */
    private val issueTracking = CameraIssueTracker()
    private val eventTracking = EventTracker2()

    companion object {
        const val ZERO = 0
    }
}
