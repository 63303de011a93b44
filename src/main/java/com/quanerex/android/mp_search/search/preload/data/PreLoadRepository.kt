package com.quanerex.android.mp_search.search.preload.data

import android.content.Context
import com.quanerex.android.authentication.AuthenticationInstance
import com.quanerex.android.mp_search.search.commons.ContextFlagProvider
import com.quanerex.android.mp_search.search.tracking.SearchTracker
import com.quanerex.android.mp_tabbar.core.TabBarFeature
import com.quanerex.android.mp_tabbar.integrations.MpTabbarIntegration
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.Calendar
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * Repository class responsible for handling the pre-loading of search-related data.
 * The repository makes a network request to fetch the pre-loaded data and also handles
 * the possibility of failure by applying a fallback and retrying the request a limited number of times.
 */
class PreLoadRepository {

    /**
     * Performs the actual pre-load operation, which involves fetching data from the network,
     * parsing it, and then saving it for later use.
     * @param retryCount Number of attempts already made to load the data.
     * @param visibleTabBarItems Items that are displayed in the tab bar.
     * @param context Optional context used to resolve the context flag and the fallback data.
     */
    suspend fun performPreLoad(
        retryCount: Int,
        visibleTabBarItems: String,
        context: Context?
    ) {

        /**
         * Nested function that applies the fallback response for the current site, if available.
         * @return A Boolean indicating whether the fallback was applied or not.
         */
        suspend fun tryApplyFallback(): Boolean = withContext(dispatcher) {
            // No context, a blank site id, a missing fallback or any error all yield false.
            try {
                if (context == null) {
                    return@withContext false
                }
                val siteId = AuthenticationInstance.siteId
                if (siteId.isNullOrBlank()) {
                    return@withContext false
                }
                val preLoadResponse = fallbackResponse(context, siteId)
                preLoadResponse?.let {
                    saveResponse(it)
                    return@withContext true
                } ?: return@withContext false
            } catch (e: Throwable) {
                SearchTracker.trackError("Error applying fallback", e)
                return@withContext false
            }
        }

        // Attempts are allowed only for retryCount 0, 1 and 2; a negative count also stops.
        try {
            // If the pre-load attempt has failed too many times, discontinue the attempts

            if (retryCount !in 0..2) return

            // Taken before the request, so the TTL counts from when the load started.
            val now = Calendar.getInstance().timeInMillis
            // With no previous update the elapsed time is the full epoch time, so the check
            // passes; with an update 600 seconds ago and the default TTL, 600 < 1800 skips the
            // load.
            if (!FeatureFlagChecker.isFeatureEnabled("mp_search_default_state_ttl_disabled", false)) {
                // If the previous successful update is still within the TTL (default 1800 seconds), discontinue the attempt
                if (TimeUnit.MILLISECONDS.toSeconds(now - (lastUpdate.get() ?: 0L)) < configurations.get()?.ttl ?: 1800L) return
            }

            // Resolve the context flag once and cache it, guarded by the mutex

            val flag = mutex.withLock {
                // Only cached once a context is given; calls without one use false without caching
                // it.
                if (cachedFlag == null && context != null) {
                    cachedFlag = ContextFlagProvider(context).flag.value
                }
                cachedFlag ?: false
            }

            // Integration items replace the passed list only for this request; retries still
            // receive the original visibleTabBarItems.
            val tabBarItemsFromIntegration = if (TabBarFeature.isEnabled()) {
                MpTabbarIntegration.items().joinToString(", ")
            } else {
                visibleTabBarItems
            }

            // Make the network request to pre-load the data
            val response =
                preLoadApi.service().load(tabBarItemsFromIntegration, flag)

            // If the network request is not successful, handle failure
            if (!response.isSuccessful) {
                // The fallback is attempted only when none is applied yet, and the retry happens
                // whether or not it succeeds.
                if (isFallbackApplied().not()) tryApplyFallback()
                return retry(visibleTabBarItems, context, retryCount)
            }

            // If the network request is successful, parse the response and save it
            try {
                val preLoadJson = response.body()?.d()
                val data = gson.fromJson(preLoadJson, PreLoadResponse::class.java)
                // Store the response
                saveResponse(data)

                if (FeatureFlagChecker.isFeatureEnabled("mp_search_default_state_ttl_disabled", false).not()) {
                    // Stamped only after a successful save, so failures never start a TTL window
                    // and the next call loads again.
                    lastUpdate.set(now)
                }
            } catch (e: Throwable) {
                SearchTracker.trackError("Error parsing preload response", e)
                if (isFallbackApplied().not()) tryApplyFallback()
                return retry(visibleTabBarItems, context, retryCount)
            }
        } catch (e: Throwable) {
            SearchTracker.trackError("Error preloading search data", e)
            if (isFallbackApplied().not()) tryApplyFallback()
            retry(visibleTabBarItems, context, retryCount)
        }
    }
}
