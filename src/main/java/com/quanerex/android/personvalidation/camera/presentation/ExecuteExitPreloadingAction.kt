/*
 * Runs the deep link held in the bundle's first element through ActionExecutor, records a SUCCESS
 * or FAILURE preloading-exit event on cameraTracker for that same URL, and then invokes the
 * bundle's suspend callback.
 */
package com.quanerex.android.personvalidation.camera.presentation

import android.net.Uri
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.personvalidation.preloading.domain.PreloadingActionStatus

/**
 * Executes exit preloading action, tracks success/failure and then runs the bundled callback.
 */
internal suspend fun PVCameraActivity.executeExitPreloadingAction(
    redirectBundle: Pair<String, suspend () -> Unit>
) {

    val actionResult = ActionExecutor.execute(
        ActionClient(
            context = this,
            forwardError = true
        ),
        Uri.parse(redirectBundle.first),
        null
    )

    // The two checks are independent, so at most one event is tracked for each call.
    if (actionResult.isSuccess) {
        cameraTracker.trackPreloadingExit(
            status = PreloadingActionStatus.SUCCESS,
            url = redirectBundle.first
        )
    }

    if (actionResult.isFailure) {
        cameraTracker.trackPreloadingExit(
            status = PreloadingActionStatus.FAILURE,
            url = redirectBundle.first
        )
    }
    // The callback runs after tracking, whether the action succeeded or failed.
    redirectBundle.second.invoke()
}
