/*
 * Runs a user-requested tab bar refresh on the IO dispatcher. It sends a started analytics event,
 * then clears the shared cached configuration under its lock if a remote flag is on. It then
 * fetches the remote tab bar and sends a finished event with the parsed tab list. The fetch is
 * mapped to a Result holding a joined tab string, and its success or failure becomes the action's
 * own Result.
 */
package com.quanerex.android.navigation_manager.tabbar.refresh

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.local.storage.error.LocalStorageError
import com.quanerex.android.local.storage.result.StorageResult2
import com.quanerex.android.melidata.MeliDataTracker
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.navigation_manager.tabbar.TabBarConfigurationProvider
import com.quanerex.android.navigation_manager.tabbar.api.TabBarConfigurationManager
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class TabBarRefreshAction : Action<Unit> {

    override suspend fun getLoadingType() = Action.LoadingType.Requested()

    override suspend fun execute(client: ActionClient): Result<Unit> = withContext(Dispatchers.IO) {
        trackRefresh(tabs = "", status = STATUS_STARTED)

        // The flag defaults to false, so the cache is cleared only when the remote flag is
        // explicitly on.
        if (FeatureFlagChecker.isAsyncFeatureEnabled("tabbar_refresh_action_invalidate_cache", false)) {
            // Drops the cached tab bar configuration
            synchronized(TabBarConfigurationProvider.lock) {
                TabBarConfigurationProvider.cache = null
            }
        }

        val result = refresh(client.context)

        // On failure, tabs is sent as an empty string, the same as in the started event.
        trackRefresh(tabs = result.getOrNull().orEmpty(), status = STATUS_FINISHED)

        if (result.isSuccess) {
            Result.success(Unit)
        } else {
            Result.failure(result.exceptionOrNull()!!)
        }
    }

    private suspend fun refresh(context: android.content.Context): Result<String> =
        when (val result = TabBarConfigurationManager().fetchRemoteTabBar(context)) {
            is StorageResult2.StorageSuccess -> {
                // A value that is not a String is parsed as an empty string. The parsed items are
                // joined with joinToString's default ", " separator.
                val json = (result.value as? String).orEmpty()
                Result.success(TabItemsJsonAdapter().parseTabItems(json).joinToString())
            }

            is StorageResult2.StorageFailure -> {
                // Only internal storage errors that carry a cause are reported to error tracking.
                // Every failure is still returned to the caller.
                val error = result.error
                (error as? LocalStorageError.InternalError)?.cause?.let { cause ->
                    AppMonitoring.errorTracking.addCustomError(
                        TrackableException("Error refreshing tabbar from action", cause)
                    )
                }
                Result.failure(result.error)
            }

            else -> Result.failure(IllegalStateException("No tabbar remote response"))
        }

    private fun trackRefresh(tabs: String, status: String) {
        // selected_tab is always sent empty for both refresh events.
        MeliDataTracker.trackEvent(null)
            .setPath(PATH)
            .withData(
                mapOf(
                    KEY_COMPONENT_ID to COMPONENT_ID,
                    KEY_SELECTED_TAB to "",
                    KEY_STATUS to status,
                    KEY_TABS to tabs
                )
            )
            .send()
    }

    internal companion object {
        const val PATH = "/tabbar/refresh"
        const val KEY_SELECTED_TAB = "selected_tab"
        const val KEY_TABS = "tabs"
        const val KEY_STATUS = "status"
        const val KEY_COMPONENT_ID = "component_id"
        const val STATUS_STARTED = "started"
        const val STATUS_FINISHED = "finished"
        const val COMPONENT_ID = "refresh"

        /**
         * Builds a new action on each call and ignores its argument.
         */
        val factory = { _: Any? -> TabBarRefreshAction() }
    }
}
