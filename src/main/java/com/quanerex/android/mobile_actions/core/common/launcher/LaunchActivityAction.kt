/*
 * Runs an ActivityLauncher as an Action on the main dispatcher. A missing target activity is
 * reported to CrashReporter and returned as a failed Result. Loading indication is disabled for
 * this action.
 */
package com.quanerex.android.mobile_actions.core.common.launcher

import android.content.ActivityNotFoundException
import com.quanerex.android.commons.crashtracking.CrashReporter
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Action that launches a concrete activity
 */
abstract class LaunchActivityAction(internal val intentLauncher: ActivityLauncher) : Action<Unit> {

    override suspend fun execute(client: ActionClient): Result<Unit> {
        // Context launch must be in the main thread.
        return withContext(Dispatchers.Main) {
            // Only ActivityNotFoundException is caught here. The launcher's own failure Result for
            // a non-activity context passes through unchanged, and any other exception propagates.
            try {
                intentLauncher.launch(client.context)
            } catch (e: ActivityNotFoundException) {
                CrashReporter.report(TrackableException("Cannot start activity from PushAction for $intentLauncher.provider"))
                Result.failure(e)
            }
        }
    }

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled
}
