/*
 * Reads the stored tab bar configuration, turns its tab definitions into URL and TTL pairs, and
 * asks WebkitPrefetch to prefetch each one, logging every outcome. A remote feature flag gates the
 * whole run, and when it is off the action succeeds without reading storage. A storage failure or
 * a missing stored result makes the action fail, while a failed prefetch of a single URL is only
 * logged. All work runs on the IO dispatcher.
 */
package com.quanerex.android.navigation_manager.tabbar.prefetch

import com.quanerex.android.local.storage.result.StorageResult
import com.quanerex.android.local.storage.result.StorageResult.StorageFailure
import com.quanerex.android.local.storage.result.StorageResult.StorageSuccess
import com.quanerex.android.mlwebkit.prefetch.PrefetchResponse
import com.quanerex.android.mlwebkit.prefetch.WebkitPrefetch
import com.quanerex.android.mobile_actions.core.base.Action
import com.quanerex.android.mobile_actions.core.base.ActionClient
import com.quanerex.android.navigation_manager.tabbar.model.DynamicTabbarResponse
import com.quanerex.android.navigation_manager.tabbar.refresh.TabItemsJsonAdapter
import com.quanerex.android.navigation_manager.tabbar.TabBarConfigurationBase
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TabBarPrefetchAction : Action<Unit> {

    override suspend fun getLoadingType(): Action.LoadingType = Action.LoadingType.Disabled

    override suspend fun execute(client: ActionClient): Result<Unit> {
        return withContext(Dispatchers.IO) {
            val isFeatureEnabled = FeatureFlagChecker
                .isAsyncFeatureEnabled("is_restyling_prefetch_enabled", false)

            // A disabled flag still returns success, so callers cannot tell it apart from a run
            // with nothing to prefetch.
            if (!isFeatureEnabled) {
                "TabBarPrefetchAction DISABLED by Feature Flag".also {
                    TabBarPrefetchLogger.info(it)
                }
                return@withContext Result.success(Unit)
            }

            "Starting TabBarPrefetchAction".also {
                TabBarPrefetchLogger.info(it)
            }

            // Only a failed storage read reaches onFailure. The success branch returns success
            // whatever the individual prefetches report.
            getStorageTabBar().fold(
                onSuccess = { tabs ->
                    executePrefetch(tabs)
                    Result.success(Unit)
                },
                onFailure = { ex ->
                    "TabBarPrefetchAction failed to execute: ${ex.message}".also {
                        TabBarPrefetchLogger.error(it)
                    }
                    Result.failure(ex)
                }
            )
        }
    }

    private suspend fun getStorageTabBar(): Result<List<TabBarPrefetchItems>> {
        val result = TabBarConfigurationBase.getConfigurationFromStorage()
        return result.mapTabItemsPrefetch()
    }

    private suspend fun executePrefetch(tabsToPrefetch: List<TabBarPrefetchItems>) {
        // An empty list can come from a configuration with no usable URLs, from JSON that failed
        // to parse, or from a stored value that is not a String.
        if (tabsToPrefetch.isEmpty()) {
            "No URLs to prefetch".also { TabBarPrefetchLogger.info(it) }
            return
        }
        // Requests run one after another in list order, and each response is awaited before the
        // next request starts.
        tabsToPrefetch.forEach { item ->
            val url = item.prefetchableUrl
            // Tabs without their own TTL fall back to 120
            val ttl = item.ttlPrefetch ?: 120L
            "Starting TabBarPrefetchAction L0 for tabId: '${item.tabId}', url: '$url', ttl: ${item.ttlPrefetch}".also {
                TabBarPrefetchLogger.info(it)
            }
            when (val response = WebkitPrefetch.requestWithResult(ttl, url)) {
                is PrefetchResponse.Success -> "Prefetch successful for tabId: ${item.tabId}, url: ${item.prefetchableUrl}".also {
                    TabBarPrefetchLogger.info(it)
                }

                is PrefetchResponse.Error -> "Prefetch failed for tabId: ${item.tabId}, url: ${item.prefetchableUrl}, error: ${response.errorMessage}".also {
                    TabBarPrefetchLogger.error(it)
                }
            }
        }
        "Completed TabBarPrefetchAction L0".also {
            TabBarPrefetchLogger.info(it) }
    }

    /**
     * A null receiver falls into the else branch and becomes a failure. Parse errors are swallowed
     * into an empty list, so malformed JSON still yields success.
     */
    private suspend fun StorageResult<*>?.mapTabItemsPrefetch(): Result<List<TabBarPrefetchItems>> {
        return when (this) {
            is StorageSuccess -> {
                Result.success(
                    runCatching {
                        val response =
                            TabItemsJsonAdapter().gson.fromJson(value as? String ?: "", DynamicTabbarResponse::class.java)
                        response?.definitions?.mapNotNull { definition ->
                            val url = definition.prefetchableUrl.orEmpty()
                            // Definitions with a null or blank URL are dropped, and a null tabId
                            // becomes an empty string. For example, definitions with URLs "a" and
                            // "  " produce one item. The TTL is passed through unchanged and may
                            // be null.
                            if (url.isBlank()) null else TabBarPrefetchItems(definition.tabId.orEmpty(), url, definition.ttlPrefetch)
                        }.orEmpty()
                    }.getOrElse { emptyList() }
                )
            }
            is StorageFailure -> {
                "Error fetching tab bar config from storage: ${error.message}".also {
                    TabBarPrefetchLogger.error(it)
                }
                Result.failure(error)
            }
            else -> { Result.failure(IllegalStateException("No tabbar remote response"))
            }
        }
    }

    companion object {
        /**
         * The argument is ignored, and each call builds a new instance.
         */
        val factory: (Any?) -> Action<Unit> = { TabBarPrefetchAction() }
    }
}
