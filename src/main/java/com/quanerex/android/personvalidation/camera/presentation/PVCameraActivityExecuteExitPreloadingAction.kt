/*
 * Runs the deep link held in the bundle's first element through ActionExecutor and tracks a
 * success or failure event for that link. It then runs the bundle's suspend callback, whether the
 * action succeeded or failed.
 */
package com.quanerex.android.personvalidation.camera.presentation

import android.net.Uri
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.mobile_actions.core.executor.ActionExecutor
import com.quanerex.android.mobile_actions.core.executor.execute
import com.quanerex.android.personvalidation.preloading.domain.PreloadingActionStatus

internal suspend fun PVCameraActivity.executeExitPreloadingAction(redirectBundle: Pair<String, suspend () -> Unit>) {
    val actionClient = ActionClient(this, true)

    val result = ActionExecutor.execute(actionClient, Uri.parse(redirectBundle.first), null)

    if (result.isSuccess) {
        tracker.trackPreloadingAction(PreloadingActionStatus.SUCCESS, redirectBundle.first)
    }

    // Checked separately from isSuccess. A failed result has a non-null exception, so only one of
    // the two events is sent.
    if (result.exceptionOrNull() != null) {
        tracker.trackPreloadingAction(PreloadingActionStatus.FAILURE, redirectBundle.first)
    }

    // Runs after tracking, so the event is recorded before the redirect continues.
    redirectBundle.second.invoke()
}
