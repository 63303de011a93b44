/*
 * Marks an instant action screen as seen through the repository, then sends a confirm request for
 * it. Any throwable from either step is reported to error tracking and not rethrown.
 */
package com.quanerex.android.mp_home.home.presentation.instantaction

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.mp_home.home.data.remote.model.instantaction.InstantActionRequestBody
import com.quanerex.android.mp_home.home.data.repository.instantaction.InstantActionRepositoryImpl

internal suspend fun InstantActionsViewModel.confirmInstantActionSeen(screenId: String) {
    try {
        val requestBody = InstantActionRequestBody(
            instantActionScreenId = screenId,
            action = "instant_actions",
        )
        (repository as InstantActionRepositoryImpl).markSeen(screenId)
        (repository as InstantActionRepositoryImpl).api.confirm(requestBody)
    } catch (e: Throwable) {
        AppMonitoring.errorTracking.addCustomError(Exception("InstantActionsViewModel confirmInstantActionSeen error: $e"))
    }
}
