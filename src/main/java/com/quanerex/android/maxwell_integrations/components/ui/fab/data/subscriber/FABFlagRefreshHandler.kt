/*
 * Wraps a suspend refresh action in a no-argument callback: each call launches onRefresh in the
 * given scope, and any failure is reported to error tracking.
 */
package com.quanerex.android.maxwell_integrations.components.ui.fab.data.subscriber

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs [onRefresh] when the feature flag configuration is refreshed and reports any failure
 * to error tracking.
 */
class FABFlagRefreshHandler(
    private val onRefresh: suspend () -> Unit,
    private val scope: CoroutineScope? = null
) {

    companion object {
        val refreshTopic = FeatureFlagChecker.refreshTopic
    }

    /**
     * When scope is null, the callback does nothing, because launch is reached only through a safe
     * call.
     */
    val flagRefreshSubscriber: () -> Unit = {
        scope?.launch {
            // The failure is kept inside this coroutine, and the original throwable becomes the
            // cause of the reported error.
            runCatching { onRefresh() }.onFailure { throwable ->
                AppMonitoring.errorTracking.addCustomError(
                    Throwable(
                        "FABFlagRefreshHandler: failed to setup FAB on config refresh",
                        throwable
                    )
                )
            }
        }
    }
}
