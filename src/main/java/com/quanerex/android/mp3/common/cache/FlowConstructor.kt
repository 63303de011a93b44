/*
 * Builds a flow that can emit a cached response, then a network result, for one call, and stores
 * successful network responses in local storage. construct starts perform inside a channelFlow on
 * the IO dispatcher. perform runs query, which looks up a stored response in a deferred kept in
 * queriedValuesAsync, and then fetch, which performs the network call. fetch and persist read that
 * deferred later, to cancel it, wait for it, or reuse its request parameter values. Feature flags
 * and the source policy decide which steps run.
 */
package com.quanerex.android.mp3.common.cache

import com.quanerex.android.app_monitoring.core.AppMonitoring
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.mp3.common.cache.dispatcher.BaseDispatcherProvider
import com.quanerex.android.mp3.common.cache.model.FujiCacheable
import com.quanerex.android.mp3.common.cache.model.FujiResult
import com.quanerex.android.mp3.common.cache.model.PersistenceData
import com.quanerex.android.mp3.common.cache.model.RequestParameter
import com.quanerex.android.mp3.common.cache.retrofit.FlowResultCall
import com.quanerex.android.remote.configuration.keepnite.FeatureFlagChecker
import java.lang.reflect.Type
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import okhttp3.Request

internal class FlowConstructor<T : Any>(
    private val successType: Type,
    private val cacheAnnotation: FujiCacheable?,
    private val flowResultCall: FlowResultCall<T>
) {

    /**
     * Set by query and read by fetch and persist; holds the filled parameter values and any cached
     * response, or null when nothing was looked up.
     */
    private var queriedValuesAsync: Deferred<Pair<List<RequestParameter>, T?>?>? = null
    private val dispatcherProvider: BaseDispatcherProvider by lazy { DIModule.dispatcherProvider.get<BaseDispatcherProvider>() }
    private val cacheStorage: CacheStorage by lazy { DIModule.storage.get<CacheStorage>() }
    private val request: Request by lazy { flowResultCall.request() }
    /**
     * Method, host and encoded path joined with no separator, so GET, host h and path /a give
     * "GETh/a"; every storage call uses it as the key.
     */
    private val endpoint: String by lazy { "${request.method}${request.url.host}${request.url.encodedPath}" }
    /**
     * A SourcePolicy tag on the request overrides the annotation's policy; when both are absent,
     * useCache and useNetworkFetch both return true.
     */
    private val sourcePolicy
        get() = request.tag(FujiCacheable.SourcePolicy::class.java) ?: cacheAnnotation?.sourcePolicy

    private suspend fun deleteCurrentRequest(requestParameterValues: List<RequestParameter>?) {
        // Returns without deleting when no parameter values were found, for example when query
        // returned null.
        requestParameterValues ?: return
        cacheStorage.deleteResponse(endpoint, requestParameterValues)
    }

    /**
     * Returns the successful value with its persistence data so perform can store it, or null when
     * the network is skipped or the call fails.
     */
    private suspend fun fetch(producerScope: ProducerScope<FujiResult<T>>): Pair<T, PersistenceData?>? {
        if (!useNetworkFetch()) return null

        // Fetches the network response and sends the result to the channel.
        return fetchNetworkResponse().let { (result, persistenceData) ->
            if (result.isSuccess) {
                // Network returned a successful response.
                // Cancel pending cache hits and send value to the channel.
                queriedValuesAsync?.cancel()
                producerScope.send(FujiResult.Fetched(result.getOrThrow()))
                result.getOrNull()?.let { it to persistenceData }
            } else {
                // Network call failed.
                // Wait for any pending cache hits before sending the failure.
                queriedValuesAsync?.await()
                producerScope.send(FujiResult.Failure(result.exceptionOrNull()!!))
                null
            }
        }
    }

    /**
     * Turns the callback of perform into a suspend call; resuming a second time would throw, so
     * the callback must fire once.
     */
    private suspend fun fetchNetworkResponse() = suspendCoroutine<Pair<Result<T>, PersistenceData?>> { continuation ->
        // The response may be null, so its headers are read safely.
        flowResultCall.perform { response, result ->
            val persistenceData = PersistenceData.fromHeaders(response?.headers())
            continuation.resume(Pair(result, persistenceData))
        }
    }

    /**
     * True only when an annotation exists, the general cache flag is on and the annotation's own
     * flag is on; both flags default to true.
     */
    private suspend fun isCacheEnabled(cacheAnnotation: FujiCacheable?) =
        cacheAnnotation != null && isGeneralCacheEnabled() &&
            FeatureFlagChecker.isAsyncFeatureEnabled(cacheAnnotation.featureFlag, true)

    private suspend fun isGeneralCacheEnabled() =
        FeatureFlagChecker.isAsyncFeatureEnabled("is_fuji_cache_enabled", true)

    private suspend fun isCacheDelayEnabled() =
        FeatureFlagChecker.isAsyncFeatureEnabled("is_fuji_cache_delay_enabled", true)

    private suspend fun perform(producerScope: ProducerScope<FujiResult<T>>) {
        query(producerScope)
        // Only a successful network value is persisted.
        fetch(producerScope)?.let { (response, persistenceData) ->
            persist(response, persistenceData)
        }
    }

    private suspend fun persist(response: T, persistenceData: PersistenceData?) {
        try {
            if (!isGeneralCacheEnabled()) return
            // Optional two-second wait before writing.
            if (isCacheDelayEnabled()) delay(2000L)

            (persistenceData ?: PersistenceData.fromAnnotation(cacheAnnotation))
                ?.let {
                    val requestParameterValues = getRequestParametersValues(it.idempotency)
                    cacheStorage.saveRequest(endpoint, it.idempotency)
                    cacheStorage.saveResponse(endpoint, requestParameterValues, response, it.ttl.getExpiration())
                    // Expired entries are cleared after each successful save.
                    cacheStorage.deleteExpiredResponses()
                }
                ?: deleteCurrentRequest(queriedValuesAsync?.await()?.first)
        } catch (throwable: Throwable) {
            // Cancellation is not reported.
            if (throwable is CancellationException) return

            AppMonitoring.errorTracking.addCustomError(TrackableException("Error while persisting the local response of $endpoint", throwable))
        }
    }

    private suspend fun query(producerScope: ProducerScope<FujiResult<T>>) {
        coroutineScope {
            // Runs the lookup on the IO dispatcher and keeps the deferred so fetch and persist can
            // use its result.
            queriedValuesAsync = async(dispatcherProvider.io) {
                try {
                    if (!isCacheEnabled(cacheAnnotation)) {
                        // With the general cache on but this endpoint's flag off, any stored
                        // response for these parameters is removed.
                        if (isGeneralCacheEnabled()) {
                            queryResponseValue()?.first?.let { deleteCurrentRequest(it) }
                        }
                        return@async null
                    }

                    // The NETWORK_ONLY policy skips the lookup.
                    if (!useCache()) return@async null

                    queryResponseValue()?.also { (_, response) ->
                        response?.let {
                            // Stops here if the lookup was cancelled, so no cached value is sent
                            // after that point.
                            ensureActive()
                            producerScope.send(FujiResult.Cached(it))
                        }
                    }
                } catch (cause: Throwable) {
                    if (cause !is CancellationException) {
                        AppMonitoring.errorTracking.addCustomError(
                            TrackableException(
                                "Error while getting the local response of $endpoint",
                                cause
                            )
                        )
                    }
                    // Local storage failures are not forwarded; the network result still completes the call.
                    null
                }
            }
        }
    }

    private suspend fun queryResponseValue(): Pair<List<RequestParameter>, T?>? {
        // Returns null when no parameter list was saved for this endpoint.
        val requestParameterValues = cacheStorage.getRequestParameters(endpoint) ?: return null
        // The saved parameter names are filled with values from the current request, so the
        // response is looked up per parameter value.
        val newParams = getRequestParametersValues(requestParameterValues)
        val response: T? = cacheStorage.getResponseValue(endpoint, newParams, successType)
        return Pair(newParams, response)
    }

    private fun getRequestParametersValues(requestParameters: List<RequestParameter>) =
        requestParameters.map { requestParameter -> requestParameter.withValueFrom(request) }

    private fun useCache() = sourcePolicy != FujiCacheable.SourcePolicy.NETWORK_ONLY

    private fun useNetworkFetch(): Boolean {
        return sourcePolicy != FujiCacheable.SourcePolicy.CACHE_ONLY
    }

    /**
     * Each collection starts a new lookup and network call, with the producer running on the IO
     * dispatcher.
     */
    fun construct(): Flow<FujiResult<T>> = channelFlow { perform(this) }.flowOn(dispatcherProvider.io)
}
