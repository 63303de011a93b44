/*
 * Runs a JS-invoked native action that hides, refreshes or reloads the recommendations feed shown
 * by a flow page fragment. execute validates the request in a fixed order: provider, then the
 * config object, then its action and scroll values, then the optional flags. It then obtains the
 * feed view, applies the optional fitToContent flag and hands off to one of three private
 * executors. Each executor applies the scroll, updates the feed view and its height cache, sends a
 * FeedAction to the view model, and returns a JsResult. Every failure is reported through
 * FlowPageMonitoring with a context map and also returned to JS as an error result.
 */
package com.quanerex.android.flow_page.core.ui.nativeactions

import android.os.Looper
import com.quanerex.android.authentication.localstorage.repository.safeToString
import com.quanerex.android.flow_page.core.commons.monitoring.FlowPageMonitoring
import com.quanerex.android.flow_page.core.ui.FlowPageFragment
import com.quanerex.android.mlwebkit.core.action.ActionArgs
import com.quanerex.android.mlwebkit.core.action.ActionContext
import com.quanerex.android.mlwebkit.core.action.NativeActionRequest
import com.quanerex.android.mlwebkit.core.js.message.JsResult
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.ComponentNativeAction
import com.quanerex.android.mlwebkit.pagenativeactions.context.component.PageActionContext
import com.quanerex.android.recommendations_combo.recommendations.feed.ui.RecommendationsFeedView
import com.quanerex.android.recommendations_combo.recommendations.feed.ui.components.MosaicHeightCache
import com.quanerex.android.recommendations_combo.recommendations.feed.ui.viewmodels.FeedAction
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Native action for reloading the feed in the flow page.
 *
 * This action allows JS code to hide, refresh or reload the feed
 * on the native side without knowing the native feed implementation details.
 */
class ReloadFeedNativeAction(
    feedViewProvider: FeedViewProvider,
    fitToContentTarget: FitToContentTarget? = null,
    loadingListener: LoadingListener? = null
) : ComponentNativeAction {

    // WeakReference to the provider
    private val feedViewProviderRef = WeakReference(feedViewProvider)

    // WeakReference to the target of the 'fitToContent' option.
    private val fitToContentTargetRef = WeakReference(fitToContentTarget)

    // WeakReference to UI layer for loading feedback
    private val loadingListenerRef = WeakReference(loadingListener)

    /**
     * Returns the action's name. JS requests carrying "reloadFeed" are handled by this class.
     */
    override fun getAction(): String = ACTION_NAME

    override fun getActionContext(): ActionContext = ActionContext.DEFAULT.plus(ActionContext.MAIN_THREAD)

    override suspend fun execute(
        request: NativeActionRequest,
        actionContext: PageActionContext
    ): JsResult {
        // Tracked before any validation, so every invocation is counted, including those that fail
        // later.
        trackEvent(EVENT_REQUESTED)

        // The provider is only weakly held, so it may have been collected. Without it nothing can
        // run, so the request fails immediately.
        val provider = feedViewProviderRef.get() ?: run {
            reportError(
                message = "Provider no longer available",
                errorType = ERROR_TYPE_PROVIDER_NULL,
                phase = ERROR_PHASE_VALIDATION
            )
            return JsResult.error("Provider no longer available")
        }
        val args = request.args
        // placement is read here but only checked by executeReload, so hide and refresh requests
        // may omit it.
        val placementArg = args.get(FIELD_PLACEMENT)
        val configArg = args.get(FIELD_CONFIG)

        // 'config' is required
        configArg ?: run {
            reportError(
                message = "Missing 'config' argument",
                errorType = ERROR_TYPE_MISSING_CONFIG,
                phase = ERROR_PHASE_VALIDATION,
                placementData = args
            )
            return JsResult.error("Missing 'config' argument")
        }

        // JS objects arrive as maps. Any other value, for example the string "reload", is rejected
        // and its text is echoed in the report and the result.
        val configObject = configArg as? Map<*, *> ?: run {
            reportError(
                message = "Config must be an object, got ${configArg.safeToString()}",
                errorType = ERROR_TYPE_INVALID_CONFIG_TYPE,
                phase = ERROR_PHASE_VALIDATION,
                placementData = args
            )
            return JsResult.error("Config must be an object, got ${configArg.safeToString()}")
        }

        // Copied into a HashMap with nullable keys, so the String keys from ConfigKey can be
        // looked up directly and the same map can be passed along for error reports.
        val configMap = HashMap<Any?, Any?>(configObject)

        // The 'action' field inside config is required
        val configAction = (configMap[ConfigKey.ACTION.key] as? String)?.let { configActionRawValue ->
            ConfigAction.fromRawValue(configActionRawValue)
        } ?: run {
            // Reached when action is missing, is not a String, or does not exactly match a
            // ConfigAction raw value. Matching is case-sensitive, so "Reload" fails here.
            reportError(
                message = "Invalid field 'action' on '$FIELD_CONFIG' argument. value=${configMap[ConfigKey.ACTION.key]}",
                errorType = ERROR_TYPE_INVALID_CONFIG_ACTION,
                phase = ERROR_PHASE_VALIDATION,
                configData = configMap
            )
            return JsResult.error("Invalid field 'action' on '$FIELD_CONFIG' argument")
        }

        // scroll is required for every action, including hide. A missing value, or one other than
        // exactly "top" or "none", returns an error before any feed work starts.
        val scrollToTopBehavior = (configMap[ConfigKey.SCROLL.key] as? String)?.let { scroll ->
            ConfigScroll.fromRawValue(scroll)
        } ?: run {
            reportError(
                message = "Invalid field 'scroll' on '$FIELD_CONFIG' argument. value=${configMap[ConfigKey.SCROLL.key]}",
                errorType = ERROR_TYPE_INVALID_CONFIG_SCROLL,
                phase = ERROR_PHASE_VALIDATION,
                configData = configMap
            )
            return JsResult.error("Invalid field 'scroll' on '$FIELD_CONFIG' argument")
        }

        // Only a real Boolean true enables loading. A missing key, null, or the string "true" all
        // give false.
        val showLoading = (configMap[ConfigKey.SHOW_LOADING.key] as? Boolean?) == true

        // Wait for the feed view to be ready on the native side.
        val hostFragment = provider as FlowPageFragment
        // Uses the already attached feed view if there is one. Otherwise it suspends on the feed
        // delegate until the view is ready. A null from both is reported as a timeout.
        val feedView = hostFragment.getRecommendationsFeedView()
            ?: hostFragment.feedDelegate.awaitFeedView()
            ?: run {
                reportError(
                    message = "Feed view not ready after timeout",
                    errorType = ERROR_TYPE_FEED_VIEW_TIMEOUT,
                    phase = ERROR_PHASE_VALIDATION
                )
                return JsResult.error("Feed view not ready after timeout")
            }

        // Apply the optional 'fitToContent' flag on the main thread.
        (configMap[ConfigKey.FIT_TO_CONTENT.key] as? Boolean)?.let { fitToContent ->
            fitToContentTargetRef.get()?.let { fitToContentTarget ->
                if (Looper.myLooper() == Looper.getMainLooper()) {
                    // The Looper check avoids a dispatcher hop when already on the main thread.
                    // The flag is applied only when it is a Boolean and the target is still
                    // referenced, and it takes effect before any executor runs.
                    fitToContentTarget.toggleStickyWebview(fitToContent)
                } else {
                    withContext(Dispatchers.Main) {
                        fitToContentTarget.toggleStickyWebview(fitToContent)
                    }
                }
            }
        }

        // The when has no else branch because it covers every ConfigAction entry.
        return when (configAction) {
            ConfigAction.RELOAD -> {
                executeReload(
                    placementArg = placementArg,
                    args = args,
                    scrollToTopBehavior = scrollToTopBehavior,
                    provider = provider,
                    feedView = feedView,
                    configMap = configMap,
                    showLoading = showLoading
                )
            }
            ConfigAction.REFRESH -> {
                executeRefresh(
                    scrollToTopBehavior = scrollToTopBehavior,
                    provider = provider,
                    feedView = feedView,
                    configMap = configMap,
                    showLoading = showLoading
                )
            }
            ConfigAction.HIDE -> {
                executeHide(
                    scrollToTopBehavior = scrollToTopBehavior,
                    provider = provider,
                    feedView = feedView,
                    configMap = configMap
                )
            }
        }
    }

    /**
     * Never shows the loading indicator. The finally block still hides it, on success and on
     * failure alike.
     */
    private suspend fun executeHide(
        scrollToTopBehavior: ConfigScroll,
        provider: FeedViewProvider,
        feedView: RecommendationsFeedView,
        configMap: HashMap<Any?, Any?>
    ): JsResult {
        return try {
            applyScroll(scrollToTopBehavior, provider)
            // If the view has no view model, nothing is sent, but success is still returned.
            feedView.viewModel?.onAction(FeedAction.HideFeed)

            JsResult.success()
        } catch (e: Exception) {
            reportError(
                error = e,
                message = "Failed to hide feed",
                errorType = ERROR_TYPE_HIDE_ERROR,
                phase = ERROR_PHASE_EXECUTION,
                configData = configMap
            )
            JsResult.error("Failed to hide feed: ${e.message}")
        } finally {
            hideLoadingOnMain()
        }
    }

    /**
     * Order: show loading, schedule the scroll, refresh the view, clear cached mosaic heights,
     * then notify the view model. On success the loading indicator stays visible; only the failure
     * path hides it here.
     */
    private suspend fun executeRefresh(
        scrollToTopBehavior: ConfigScroll,
        provider: FeedViewProvider,
        feedView: RecommendationsFeedView,
        configMap: HashMap<Any?, Any?>,
        showLoading: Boolean
    ): JsResult {
        return try {
            if (showLoading) {
                showLoadingOnMain(feedView)
            }
            // applyScroll only posts the scroll. The scroll therefore runs after this method
            // continues, not before refresh().
            applyScroll(scrollToTopBehavior, provider)
            feedView.refresh()
            // Locks on the MosaicHeightCache object itself. It serializes only with other code
            // that locks the same object. The cache is emptied before the view model receives the
            // refresh.
            synchronized(MosaicHeightCache) { MosaicHeightCache.heights.clear() }
            feedView.viewModel?.onAction(FeedAction.RefreshFeed)

            JsResult.success()
        } catch (e: Exception) {
            // Hides the indicator first so a failed refresh does not leave loading shown, then
            // reports and returns the error.
            hideLoadingOnMain()
            reportError(
                error = e,
                message = "Failed to refresh feed",
                errorType = ERROR_TYPE_REFRESH_ERROR,
                phase = ERROR_PHASE_EXECUTION,
                configData = configMap
            )
            JsResult.error("Failed to refresh feed: ${e.message}")
        }
    }

    /**
     * Same sequence as executeRefresh, except that it first requires placement to be an object
     * map. That map is forwarded to the view model with the reload action.
     */
    private suspend fun executeReload(
        placementArg: Any?,
        args: ActionArgs,
        scrollToTopBehavior: ConfigScroll,
        provider: FeedViewProvider,
        feedView: RecommendationsFeedView,
        configMap: HashMap<Any?, Any?>,
        showLoading: Boolean
    ): JsResult {
        // Extract and validate the 'placement'
        val placementArgNonNull = placementArg ?: run {
            reportError(
                message = "Missing '$FIELD_PLACEMENT' argument",
                errorType = ERROR_TYPE_MISSING_PLACEMENT,
                phase = ERROR_PHASE_VALIDATION,
                placementData = args
            )
            return JsResult.error("Missing '$FIELD_PLACEMENT' argument")
        }

        // For example, placement given as a string or a number fails here and is reported with its
        // text.
        val placementObject = placementArgNonNull as? Map<*, *> ?: run {
            reportError(
                message = "Placement must be an object, got ${placementArgNonNull.safeToString()}",
                errorType = ERROR_TYPE_INVALID_PLACEMENT_TYPE,
                phase = ERROR_PHASE_VALIDATION,
                placementData = placementArgNonNull
            )
            return JsResult.error("Placement must be an object, got ${placementArgNonNull.safeToString()}")
        }

        // Copied into a HashMap with nullable keys, which is the map type handed to
        // FeedAction.ReloadFeed and to the error report.
        val placementMap = HashMap<Any?, Any?>(placementObject)
        return try {
            if (showLoading) {
                showLoadingOnMain(feedView)
            }
            // Restart feed on native side.
            applyScroll(scrollToTopBehavior, provider)
            feedView.refresh()
            synchronized(MosaicHeightCache) { MosaicHeightCache.heights.clear() }
            // clean is passed as false. A null view model means no reload is sent, yet success is
            // still returned.
            feedView.viewModel?.onAction(FeedAction.ReloadFeed(placementMap, clean = false))
            JsResult.success()
        } catch (e: Exception) {
            // Hides loading before reporting, mirroring the refresh failure path.
            hideLoadingOnMain()
            reportError(
                error = e,
                message = "Failed to reload feed",
                errorType = ERROR_TYPE_RELOAD_ERROR,
                phase = ERROR_PHASE_EXECUTION,
                placementData = placementMap,
                configData = configMap
            )
            JsResult.error("Failed to reload feed: ${e.message}")
        }
    }

    /**
     * Switches to the main thread only when the caller is not already on it. A collected listener
     * makes this a no-op.
     */
    private suspend fun hideLoadingOnMain() {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadingListenerRef.get()?.hideLoading()
        } else {
            withContext(Dispatchers.Main) {
                loadingListenerRef.get()?.hideLoading()
            }
        }
    }

    /**
     * Same main-thread handling as hideLoadingOnMain. The feed view is passed so the listener can
     * show loading for it.
     */
    private suspend fun showLoadingOnMain(feedView: RecommendationsFeedView) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            loadingListenerRef.get()?.showLoading(feedView)
        } else {
            withContext(Dispatchers.Main) {
                loadingListenerRef.get()?.showLoading(feedView)
            }
        }
    }

    /**
     * NONE leaves the scroll position alone. TOP acts only when the provider is a FlowPageHost
     * whose binding still exists; otherwise it returns silently without an error.
     */
    private fun applyScroll(
        scrollToTopBehavior: ConfigScroll,
        provider: FeedViewProvider
    ) {
        when (scrollToTopBehavior) {
            ConfigScroll.NONE -> Unit
            ConfigScroll.TOP -> {
                if (provider is FlowPageHost) {
                    val fragment = provider as FlowPageFragment
                    val nestedScrollView = fragment.binding?.nestedScrollView ?: return
                    // Posting defers the scroll to the view's message queue, after the current
                    // work, instead of running it during this call.
                    nestedScrollView.post {
                        // By the time the posted block runs, the fragment may have been detached,
                        // so the scroll is skipped unless it is still added.
                        if (fragment.isAdded) {
                            nestedScrollView.smoothScrollTo(0, 0)
                        }
                    }
                }
            }
        }
    }

    private fun trackEvent(message: String) {
        FlowPageMonitoring.trackEvent(message)
    }

    /**
     * Reports an error with full context.
     *
     * @param error The exception that occurred (optional, will create Exception from message if null)
     * @param message Human-readable error description
     * @param errorType Machine-readable error type for filtering/grouping
     * @param phase When in the flow it occurred: "validation" | "execution"
     * @param placementData Placement data that failed
     * @param configData Config data that failed
     */
    private fun reportError(
        error: Throwable? = null,
        message: String,
        errorType: String,
        phase: String,
        placementData: Any? = null,
        configData: Any? = null
    ) {
        // Every value is stored as a string. Placement and config data are added only when
        // non-null, using their toString() form.
        val dataMap = mutableMapOf<String, String>().apply {
            put("native_action", ACTION_NAME)
            put("error_type", errorType)
            put("error_phase", phase)
            put("error_message", message)
            put("screen", "FlowPageFragment")
            put("team", "HBC")
            placementData?.let { put("placement_data", it.toString()) }
            configData?.let { put("config_data", it.toString()) }
        }

        // Validation failures have no exception, so one is created with the phase as a prefix. For
        // example, a missing config gives "[validation] Missing 'config' argument".
        val exception = error ?: Exception("[$phase] $message")
        FlowPageMonitoring.reportException(exception, dataMap)
    }

    /**
     * Parsed from the config's scroll string. Only "top" and "none" are accepted.
     */
    private enum class ConfigScroll(val rawValue: String) {
        TOP("top"),
        NONE("none");

        companion object {
            /**
             * Returns null for any raw value without an exact match, and execute turns that null
             * into a validation error.
             */
            fun fromRawValue(rawValue: String): ConfigScroll? = entries.find { it.rawValue == rawValue }
        }
    }

    /**
     * Selects which executor runs. Raw values must match exactly.
     */
    private enum class ConfigAction(val rawValue: String) {
        HIDE("hide"),
        REFRESH("refresh"),
        RELOAD("reload");

        companion object {
            /**
             * Returns null for unknown values, for example "remove", which execute reports as an
             * invalid action.
             */
            fun fromRawValue(rawValue: String): ConfigAction? = entries.find { it.rawValue == rawValue }
        }
    }

    /**
     * Names of the fields read from the config object. Only action and scroll are required.
     */
    private enum class ConfigKey(val key: String) {
        SCROLL("scroll"),
        ACTION("action"),
        FIT_TO_CONTENT("fitToContent"),
        SHOW_LOADING("showLoading")
    }

    companion object {
        /**
         * Public so other code can refer to the action by the same name that getAction returns.
         */
        const val ACTION_NAME = "reloadFeed"

        // Argument names
        private const val FIELD_PLACEMENT = "placement"
        private const val FIELD_CONFIG = "config"

        // Numeric constants
        private const val ZERO = 0

        // Event constants
        private const val EVENT_REQUESTED = "flow_page_reload_feed_native_action_triggered"

        // Error phase constants
        private const val ERROR_PHASE_VALIDATION = "validation"
        /**
         * Used for failures raised after validation passed, inside the executors' try blocks.
         */
        private const val ERROR_PHASE_EXECUTION = "execution"

        // Error type constants
        private const val ERROR_TYPE_PROVIDER_NULL = "provider_null"
        /**
         * Reported when both the direct lookup and awaitFeedView produce no feed view.
         */
        private const val ERROR_TYPE_FEED_VIEW_TIMEOUT = "feed_view_timeout"
        private const val ERROR_TYPE_RELOAD_ERROR = "reload_error"
        private const val ERROR_TYPE_MISSING_PLACEMENT = "missing_placement"
        private const val ERROR_TYPE_MISSING_CONFIG = "missing_config"
        private const val ERROR_TYPE_INVALID_PLACEMENT_TYPE = "invalid_placement_type"
        /**
         * Reported when config is present but is not an object.
         */
        private const val ERROR_TYPE_INVALID_CONFIG_TYPE = "invalid_config_data"
        private const val ERROR_TYPE_INVALID_CONFIG_SCROLL = "invalid_config_scroll"
        private const val ERROR_TYPE_INVALID_CONFIG_ACTION = "invalid_config_action"
        private const val ERROR_TYPE_HIDE_ERROR = "hide_error"
        private const val ERROR_TYPE_REFRESH_ERROR = "refresh_error"
    }
}
