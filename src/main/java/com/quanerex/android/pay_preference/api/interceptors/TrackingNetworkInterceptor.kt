/*
 * Emits two tracking events for each network call. The first fires before the request is sent and
 * the second after the response arrives, carrying the status code and any diagnostics list parsed
 * from the body. Both events share the request id and the lowercased call name. The request id
 * comes from a header that must already be set, and the call name comes from the Retrofit method's
 * annotation.
 */
package com.quanerex.android.pay_preference.api.interceptors

import com.google.gson.reflect.TypeToken
import com.quanerex.android.pay_preference.api.ApiCallAnnotation
import com.quanerex.android.pay_preference.tracking.TrackingEvents
import com.quanerex.android.pay_preference.utils.JsonUtil
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import retrofit2.Invocation
import java.util.Locale

class TrackingNetworkInterceptor : Interceptor {

    /**
     * Its lowercased name becomes the dataType value, either request or response.
     */
    enum class ApiDataType {
        REQUEST,
        RESPONSE
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val requestIdentifier = "X-Request-Id"
        val requestId = request.header(requestIdentifier) ?: throw IllegalArgumentException("requestId required")
        // Retrofit stores an Invocation tag on the requests it builds, so any other request ends
        // in the exception below.
        val apiCallIdentifier: ApiCallAnnotation? = request.tag(Invocation::class.java)
            ?.method()
            ?.getAnnotation(ApiCallAnnotation::class.java)
        val apiCall = apiCallIdentifier?.value ?: throw IllegalArgumentException("apiCallIdentifier required")
        TrackingEvents.instance.trackNetworking(
            apiCallIdentifier = apiCall.name.lowercase(Locale.ROOT),
            dataType = ApiDataType.REQUEST.name.lowercase(Locale.ROOT),
            statusCode = null,
            requestId = requestId,
            diagnostics = null
        )
        val response = chain.proceed(request)
        val status = response.code
        // Any read or parse failure yields null diagnostics, and the response is still returned.
        val diagnostics = runCatching {
            // The body is peeked so it stays readable for the caller.
            val bodyString = response.body?.source()?.peek()?.inputStream()?.readBytes()
                ?.toResponseBody()?.string()
                .orEmpty()
            parseDiagnostics(bodyString)
        }
            .onFailure { it.message }
            .getOrNull()
        TrackingEvents.instance.trackNetworking(
            apiCallIdentifier = apiCall.name.lowercase(Locale.ROOT),
            dataType = ApiDataType.RESPONSE.name.lowercase(Locale.ROOT),
            statusCode = status,
            requestId = requestId,
            diagnostics = diagnostics
        )
        return response
    }

    private companion object {
        /**
         * For a body of {"diagnostics":[1]}, Gson gives a list holding 1.0, whose text "[1.0]"
         * parses back into that list.
         */
        private fun parseDiagnostics(body: String): List<*>? {
            return runCatching {
                val type = object : TypeToken<Map<String, Any>>() {}.type
                val json: Map<String, Any>? = JsonUtil.gson.fromJson(body, type)
                // When the body is empty or has no diagnostics key, this gives the text "null",
                // which parses to null.
                val diagnosticsString = (json ?: LinkedHashMap<String, Any>())["diagnostics"].toString()
                JsonUtil.gson.fromJson(diagnosticsString, List::class.java)
            }.onFailure {
                it.message
            }.getOrThrow()
        }
    }
}
