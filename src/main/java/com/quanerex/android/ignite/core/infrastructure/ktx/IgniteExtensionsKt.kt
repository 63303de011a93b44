package com.quanerex.android.ignite.core.infrastructure.ktx

import com.quanerex.android.ignite.core.domain.flag.FeatureFlag2
import com.quanerex.android.ignite.core.infrastructure.flag.service.representation.FlagRepresentation
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract
import retrofit2.Response

/**
 * Filter bugsnag exceptions, leaving out common networking
 * errors (UnknownHost, SocketTimeout, Socket and SSLHandshake).
 *
 * @return true if allowed, false otherwise.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun Throwable.isAllowedBugsnagQuotaException(): Boolean {
    // Every other Throwable is allowed, including IOExceptions not named here.
    return (this !is UnknownHostException &&
            this !is SocketTimeoutException &&
            this !is SocketException &&
            this !is SSLHandshakeException)
}

/**
 * Provide a simple way to determine if a response
 * was retrieved from the network or the cache
 * based on its raw network response.
 *
 * @return true if the response came from cache, false otherwise.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun Response<List<FlagRepresentation>>.isFromCache(): Boolean {
    // OkHttp sets networkResponse only when the network was used, so a cached response the server
    // revalidated counts as not from cache.
    val networkResponse = raw().networkResponse
    return networkResponse == null
}

/**
 * Determine if there is a response, from the network
 * or from the cache, with a body we can work with.
 *
 * @return true if valid response, false otherwise.
 */
@Suppress("NOTHING_TO_INLINE")
@OptIn(ExperimentalContracts::class)
internal inline fun Response<List<FlagRepresentation>>?.isResponseAvailable(): Boolean {
    contract { returns(true) implies (this@isResponseAvailable != null) }
    // A null response and a null body (as Retrofit gives for non-2xx) are both unavailable; an
    // empty list body counts as available.
    return (this !== null && body() !== null)
}

/**
 * Convert a collection of @FlagRepresentation objects
 * to the corresponding @FeatureFlag2 objects.
 *
 * @return a collection of domain layer [FeatureFlag2] objects.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun Iterable<FlagRepresentation>.toModel(): List<FeatureFlag2> {
    // Keeps order and size; an empty input gives an empty list.
    return map { it.toModel() }
}
