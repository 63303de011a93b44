/*
 * Keeps the result of a remote feature flag lookup in a shared field and refreshes it on an IO
 * coroutine so callers do not wait for it. The field starts as null, and only one refresh runs at
 * a time. A failed refresh leaves the previous value in place and records a metric.
 */
package com.quanerex.android.uicomponents.toolbar.feature

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.SupervisorJob

/**
 * Singleton class that calls feature flags in an asynchronous way.
 * It prevents main thread blocking.
 */
internal object ToolbarFeatureFlagRepository {

    /**
     * Volatile so that a value written on an IO thread is seen by readers on other threads.
     */
    @Volatile
    var optimizedInitEnabled: Boolean? = null

    private val updateInProgress = AtomicBoolean(false)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    // Updates the cached flag in background if it's not already being updated
    fun updateCacheInBackground() {
        // Only the caller that flips the flag from false to true launches a refresh; calls made
        // while a refresh is running return without doing anything.
        if (updateInProgress.compareAndSet(false, true)) {
            scope.launch {
                try {
                    optimizedInitEnabled = FeatureFlagChecker.isAsyncFeatureEnabled(
                        "meli_toolbar_optimized_init",
                        true,
                    )
                } catch (e: Exception) {
                    AppMonitoring.metrics.recordCount(
                        "meli_toolbar_feature_flag_update_failed",
                        1,
                        mapOf("error" to (e.message ?: "unknown")),
                    )
                } finally {
                    // Reset in finally so that a refresh that threw does not block later
                    // refreshes.
                    updateInProgress.set(false)
                }
            }
        }
    }
}
