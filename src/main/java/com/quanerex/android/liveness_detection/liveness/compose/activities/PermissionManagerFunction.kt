/*
 * Handles a permission result map, but only when the map has a Camera entry. If camera is granted,
 * it tracks acceptance and starts FaceTec. If not, it tracks the denial and hands the whole map to
 * the presenter.
 */
package com.quanerex.android.liveness_detection.liveness.compose.activities

import com.quanerex.android.liveness_detection.liveness.tracking.InitializationTracker
import com.quanerex.android.mobile_permissions.permissions.Permission

public class PermissionManagerFunction(private val activity: LDLivenessAndesXActivity) : (Map<Permission, Boolean>) -> Unit {
    override fun invoke(permissions: Map<Permission, Boolean>) {
        // A missing entry and a false entry both give false here. The containsKey check below
        // tells them apart, so a map without Camera triggers nothing.
        val isCameraPermissionEnabled = permissions[Permission.Camera] == true
        if (permissions.containsKey(Permission.Camera)) {
            if (isCameraPermissionEnabled) {
                val tracker = activity.presenter.tracker as InitializationTracker
                // Sends an empty attribute map, so the event carries only its path.
                tracker.trackEvent(tracker.permissionsAcceptedPath, HashMap())
                activity.presenter.startFaceTecDirectly()
            } else {
                val tracker = activity.presenter.tracker as InitializationTracker
                tracker.trackEvent(tracker.permissionsDeniedPath, HashMap())
                activity.presenter.permissionDeniedTermsAccepted(permissions)
            }
        }
    }
}
