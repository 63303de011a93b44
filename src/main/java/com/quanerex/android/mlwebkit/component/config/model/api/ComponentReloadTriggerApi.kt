package com.quanerex.android.mlwebkit.component.config.model.api

import com.quanerex.android.meliplaces_ui.presentation.screen.result.ValidationLambda
import com.quanerex.android.mlwebkit.component.WebkitComponentView
import com.quanerex.android.mlwebkit.component.prefetch.storage.PrefetchStorage
import com.quanerex.android.mlwebkit.pagenativeactions.api.PageActions
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Allows the bridge to control the reload behavior via the PullToRefresh gesture.
 *
 * The default behavior loads the last URL of the component view again.
 *
 * If reloading is enabled, prefetch on pull to refresh is enabled and the page has an active
 * prefetch, then a new prefetch is performed instead.
 */
class ComponentReloadTriggerApi(private val componentView: WebkitComponentView? = null) : PageActions {

    private val scope = CoroutineScope(Dispatchers.Main + Job())

    fun reload() {
        // Runs on the main dispatcher so the view is touched on the main thread; reload() returns
        // before the checks and the load finish.
        scope.launch {
            val currentUrl = componentView?.currentUrl
            val canForceReload = canForceReload(currentUrl)
            if (canForceReload) {
                // The prefetch replaces loading lastUrl; both are never done for the same gesture.
                componentView?.prefetch(PREFETCH_DEFAULT_DURATION)
            } else {
                componentView?.run {
                    // With no lastUrl nothing is reloaded.
                    lastUrl?.let {
                        loadUrl(it)
                    }
                }
            }
        }
    }

    /**
     * A null current URL never forces a prefetch. The && short-circuits, so the storage lookup
     * runs only when both flags pass.
     */
    private suspend fun canForceReload(url: String?) = if (url != null) {
        isReloadEnabled() && isPrefetchOnPtrEnabled() && isPrefetchActive(url)
    } else {
        false
    }

    /**
     * Reads the remote feature flag that allows the component to handle the PullToRefresh gesture by forcing a prefetch.
     */
    private var isReloadEnabled: suspend () -> Boolean = {
        FeatureFlagChecker.isAsyncFeatureEnabled(
            "is_restyling_prefetch_reload_enabled",
            false
        )
    }

    /**
     * The default implementation only forces a reload if the prefetch is active for the
     * given url.
     */
    private var prefetchActiveChecker: suspend (url: String) -> Boolean = { url ->
        PrefetchStorage.isActive(url, null)
    }

    private suspend fun isPrefetchActive(url: String): Boolean {
        // A lookup slower than 120 ms yields null and counts as inactive, so a slow check falls
        // back to a plain reload.
        val isActive = withTimeoutOrNull(PREFETCH_CHECK_TIMEOUT_MS) {
            prefetchActiveChecker(url)
        } ?: false
        return isActive
    }

    private var isPrefetchOnPtrEnabled: () -> Boolean = ValidationLambda(19)

    companion object {
        /**
         * How long it can take to know if the prefetch is active.
         */
        private const val PREFETCH_CHECK_TIMEOUT_MS = 120L

        /**
         * Default duration of the prefetch.
         */
        private const val PREFETCH_DEFAULT_DURATION = 180L
    }
}
