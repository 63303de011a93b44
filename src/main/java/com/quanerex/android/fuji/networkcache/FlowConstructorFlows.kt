package com.quanerex.android.fuji.networkcache

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.fuji.networkcache.model.FujiCacheable
import com.quanerex.android.fuji.networkcache.model.FujiNetworkResult
import com.quanerex.android.fuji.networkcache.model.RequestParameter
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.channelFlow

/**
 * Builds the flow that performs the request using the channel, the cache and its
 * correspondent configuration
 */
internal fun FlowConstructor.construct() = channelFlow<Any> {
    perform(this)
}

/**
 * Initiates the flow of loading and saving a query.
 * @param scope for run coroutines
 * @param channel for send messages
 */
internal fun FlowConstructor.query(scope: CoroutineScope, channel: ProducerScope<Any>) {
    // Kept as a deferred so later steps can await the cached pair; it yields null when nothing was
    // read.
    localResponseDeferred = scope.async(dispatcher.io) {
        runQueryLocal(this, channel)
    }
}

private suspend fun FlowConstructor.runQueryLocal(
    scope: CoroutineScope,
    channel: ProducerScope<Any>
): Pair<List<RequestParameter>, Any>? {
    return try {
        // When the cache is disabled, only the stored request parameters are refreshed
        if (!isCacheEnabled(cacheable)) {
            // Parameters are refreshed only when this flag holds; true is passed as its default.
            if (FeatureFlagChecker.isAsyncFeatureEnabled("is_fuji_network_cache_enabled", true)) {
                val serviceResponse = queryResponseValue()
                serviceResponse?.first?.let {
                    cacheServices().saveRequestParameters(cacheKey(), it)
                }
            }
            null
        } else {
            // A policy tagged on the request takes precedence over the one from the cacheable.
            val sourcePolicy = request.tag(FujiCacheable.SourcePolicy::class.java)
                ?: cacheable?.sourcePolicy()
            if (sourcePolicy != FujiCacheable.SourcePolicy.NETWORK_ONLY) {
                val serviceResponse = queryResponseValue()
                // Stops here if the coroutine was cancelled while reading the cache.
                scope.ensureActive()
                // Collectors always get one cache event here, EmptyCache when nothing is stored.
                val result = serviceResponse?.second
                    ?.let { it -> FujiNetworkResult.Cached(it) }
                    ?: FujiNetworkResult.EmptyCache
                channel.send(result)
                serviceResponse
            } else {
                null
            }
        }
    } catch (cancellation: CancellationException) {
        // Cancellation ends quietly with null instead of being logged as an error.
        null
    } catch (exception: Throwable) {
        // Other failures are logged and not rethrown, so the caller only sees a null result.
        logError(exception, "Error while getting the local response of ${cacheKey()}")
        null
    }
}

private fun logError(exception: Throwable, message: String) {
    AppMonitoring.errorTracking.addCustomError(Throwable(message, exception))
}
