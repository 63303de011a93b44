/*
 * Emits a stored response for a request, if one exists, while the same request runs over the
 * network, then emits the network result and stores a sanitized copy of it. construct starts a
 * background read from NbrStorage, keyed by method, host and path plus parameter values taken from
 * the request. The network fetch cancels that read once its own response arrives. The deferred
 * read is state shared by construct, fetch and deleteCurrentRequest, so construct must run before
 * the other two. What gets stored, and until when, comes from the persistence section of the
 * network response.
 */
package com.quanerex.android.discounts.payers.core.networkboundresource

import com.google.gson.JsonObject
import com.quanerex.android.commons.crashtracking.CrashTracker
import com.quanerex.android.commons.crashtracking.TrackableException
import com.quanerex.android.discounts.payers.commons.model.ErrorResponse
import com.quanerex.android.discounts.payers.commons.model.Response
import com.quanerex.android.discounts.payers.commons.model.SuccessResponse
import com.quanerex.android.discounts.payers.commons.model.responseValue
import com.quanerex.android.discounts.payers.core.coroutines.DispatcherProvider
import com.quanerex.android.discounts.payers.core.networkboundresource.response.CachedResult
import com.quanerex.android.discounts.payers.core.networkboundresource.response.ErrorResult
import com.quanerex.android.discounts.payers.core.networkboundresource.response.SuccessResult
import com.quanerex.android.discounts.payers.core.retrofit.ApiCall
import com.quanerex.android.discounts.payers.core.retrofit.ResponseCallback
import com.quanerex.android.discounts.payers.vsp.domain.storeResponse.StoreResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.channels.ProducerScope
import okhttp3.Request
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class NBRFlowConstructor(
    private val successType: Type,
    private val responseCall: ApiCall,
    private val dispatcherProvider: DispatcherProvider,
    private val nbrStorage: NbrStorage,
    private val nbrDataSanitizer: NbrDataSanitizer
) {

    /**
     * Assigned only inside construct; fetch cancels it and deleteCurrentRequest awaits it, so
     * touching it before construct has run throws.
     */
    private lateinit var queriedValuesAsync: Deferred<Pair<List<RequestParameter>, StoreResponse?>?>

    private val request: Request by lazy { responseCall.request() }

    // Key under which the request's local data is stored
    private val endpoint: String by lazy {
        // Method, host and encoded path are joined with no separator, so a GET to host h and path
        // /p gives "GETh/p"; query values are not part of the key and are matched through the
        // stored parameters instead.
        StringBuilder()
            .append(request.method)
            .append(request.url.host)
            .append(request.url.encodedPath)
            .toString()
    }

    fun construct(): Flow<NBRResult> = channelFlow<NBRResult> {
        coroutineScope {
            // Only a value that parses as true (any letter case) clears the cache; a missing
            // parameter or any other value skips this.
            if (request.url.queryParameter(CLEAR_LOCAL_CACHE_QUERY_PARAM)?.toBoolean() == true) {
                nbrStorage.clearLocalCache(endpoint)
            }
            // The local response is read and sent while the network call runs
            queriedValuesAsync = this@channelFlow.async(Dispatchers.IO) {
                try {
                    val result = queryResponseValue() ?: return@async null

                    // With parameters but no stored response, the pair is still returned so
                    // deleteCurrentRequest can use the parameters.
                    if (result.second == null) return@async result
                    // If fetch has already cancelled this job, this throws, and the catch below
                    // turns that into null, so no cached value follows the network result.
                    ensureActive()

                    send(CachedResult(result.second!!))
                    result
                } catch (e: Throwable) {
                    // Cancellation is expected once the network answers, so it is not logged.
                    if (e is CancellationException) return@async null

                    TrackableException(
                        "Error while getting the local response of $endpoint",
                        e
                    )
                        .also { CrashTracker.logException(it) }
                    null
                }
            }
            // When fetch gives null, nothing is persisted and the flow completes.
            val fetchResult = fetch(this@channelFlow) ?: return@coroutineScope
            persist(fetchResult)
        }
    }.flowOn(Dispatchers.IO)

    /**
     * Bridges the callback-based call into a suspend call, then cancels the local read before
     * sending the network result, and finally returns the response value for persist.
     */
    private suspend fun fetch(scope: ProducerScope<NBRResult>) = suspendCoroutine<Response<out Throwable, StoreResponse>> { cont ->
        responseCall
            .call
            .enqueue(ResponseCallback(responseCall) { response -> cont.resume(response) })
    }
        .also { queriedValuesAsync.cancel() }
        .also { response ->
            when (response) {
                is ErrorResponse -> scope.send(ErrorResult(response.error()))
                is SuccessResponse -> scope.send(SuccessResult(response.value()))
            }
        }
        .responseValue()

    private suspend fun persist(storeResponse: StoreResponse) {
        try {
            val persistence = storeResponse.persistence
            if (persistence == null) {
                // Removes the stored entry whose parameters were resolved by the earlier read; if
                // that read found no parameters, nothing is removed.
                deleteCurrentRequest()
                return
            }
            val actualParameters = resolveParameters(persistence.parameters)
            // Converting the response to a tree and back yields a JsonObject that the sanitizer
            // can strip of excluded fields.
            val responseJsonObject = nbrDataSanitizer.gson.fromJson(
                nbrDataSanitizer.gson.toJsonTree(storeResponse),
                JsonObject::class.java
            )
            val sanitizedResponse =
                nbrDataSanitizer.sanitize(
                    responseJson = responseJsonObject,
                    exclude = persistence.exclude.orEmpty()
                )
            // The unresolved parameter definitions are saved, while the response is saved under
            // resolved values, so a later request resolves them against its own URL.
            nbrStorage.saveParameters(endpoint, persistence.parameters)
            // A string that does not match this pattern throws and is logged below; a null parse
            // result falls back to the current time.
            val expiration = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ", Locale.US)
                .parse(persistence.expiration) ?: Date()
            nbrStorage.saveResponse(endpoint, actualParameters, sanitizedResponse, expiration)
            nbrStorage.clearAll()
        } catch (e: Throwable) {
            // Cancellation ends persisting quietly instead of being reported.
            if (e is CancellationException) return

            TrackableException(
                "Error while persisting the local response of $endpoint",
                e
            )
                .also { CrashTracker.logException(it) }
        }
    }

    /**
     * Each stored parameter takes its value from the current request.
     */
    private fun resolveParameters(parameters: List<RequestParameter>) =
        parameters.map { param -> param.withValueFrom(request) }

    private suspend fun queryResponseValue(): Pair<List<RequestParameter>, StoreResponse?>? {
        // No stored parameters for this endpoint means nothing was cached, so the read yields
        // null.
        val parameters = nbrStorage.readParameters(endpoint) ?: return null
        val actualParameters = resolveParameters(parameters)
        val response = nbrStorage.readResponse(endpoint, actualParameters, successType)
        return actualParameters to response
    }

    private suspend fun deleteCurrentRequest() {
        val parameters = queriedValuesAsync.await()?.first ?: return
        nbrStorage.deleteRequest(endpoint, parameters)
    }

    private companion object {
        private const val CLEAR_LOCAL_CACHE_QUERY_PARAM = "_clear_request_local_cache"
    }
}
