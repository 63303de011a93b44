/*
 * Bundles what a lock-user screen needs: the lock view data, an exit callback and tracking data,
 * plus its own retry-limit tracking and tracker objects.
 */
package com.quanerex.android.liveness_detection.liveness.compose.lockuser

import com.quanerex.android.liveness_detection.liveness.retrylimit.domain.LdLockUserView
import com.quanerex.android.liveness_detection.liveness.retrylimit.infraestructure.tracking.RetryLimitTracker
import com.quanerex.android.liveness_detection.liveness.retrylimit.infraestructure.tracking.RetryLimitTracking

class LockUserConfig(
    val lockUserView: LdLockUserView,
    val onExit: () -> Unit,
    val trackInfo: Map<String, Any>,
) {
    /**
     * Both tracking objects are created anew with each config, so no two configs share them.
     */
    val retryLimitEvents = RetryLimitTracking()
    val retryLimitTracker = RetryLimitTracker()

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
