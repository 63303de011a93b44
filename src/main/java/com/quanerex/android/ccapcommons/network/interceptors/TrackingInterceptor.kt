/*
 * Reports each Retrofit call to a NetworkEventListener twice: once before proceeding down the
 * chain and once after. Both events are keyed by the ApiCallIdentifier annotation on the service
 * method. The request event uses the generated header id, and the response event uses whatever
 * X-Request-Id the response returns.
 */
package com.quanerex.android.ccapcommons.network.interceptors

import com.quanerex.android.ccapcommons.annotation.ApiCallIdentifier
import com.quanerex.android.ccapcommons.network.model.NetworkEventListener
import com.quanerex.android.ccapcommons.network.model.NetworkTrackData
import java.util.UUID
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

// Tags every call with a fresh X-Request-Id and reports both the request and its response to the tracker
class TrackingInterceptor(
    val tracker: NetworkEventListener,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val identifier = request.tag(Invocation::class.java)?.method()?.annotations
            ?.filterIsInstance<ApiCallIdentifier>()
            ?.firstOrNull()?.value
        // require throws IllegalArgumentException, so any call whose method lacks a non-empty
        // ApiCallIdentifier fails before it reaches the network.
        require(identifier != null && identifier.isNotEmpty()) { "NetworkTrack annotation not found" }

        val requestBuilder = request.newBuilder().apply {
            header("X-Request-Id", UUID.randomUUID().toString())
        }.build()
        // The id is read back from the built request, so the tracked id is exactly the header that
        // was sent.
        val requestId = requestBuilder.header("X-Request-Id") ?: ""
        tracker.networkEvent(
            NetworkTrackData(
                requestId,
                identifier,
                "REQUEST".lowercase(),
                null,
                path = requestBuilder.url.encodedPath,
            ),
        )
        val response = chain.proceed(requestBuilder)
        // This is empty when the server does not echo the header, so a response event may not
        // match its request event.
        val responseId = response.header("X-Request-Id") ?: ""
        // The path comes from networkResponse, which OkHttp leaves null for responses served only
        // from cache, and then the path is empty.
        tracker.networkEvent(
            NetworkTrackData(
                responseId,
                identifier,
                "RESPONSE".lowercase(),
                response.code.toString(),
                path = response.networkResponse?.request?.url?.encodedPath ?: "",

            ),
        )
        return response
    }
}
