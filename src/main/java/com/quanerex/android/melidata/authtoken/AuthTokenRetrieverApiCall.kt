/*
 * Builds a REST service for fetching auth tokens and posts a JSON string to it. `init` must run
 * before `call`, because `authTokenService` is `lateinit` and reading it earlier throws
 * `UninitializedPropertyAccessException`. Every request made through the service passes through
 * `CustomRequestInterceptor`. The interceptor reads the site from the trackeable, the clock, and
 * the backoff state of the `AuthTokenManager` singleton.
 */
package com.quanerex.android.melidata.authtoken

import com.quanerex.android.melidata.MeliDataTrackeable
import com.quanerex.android.melidata.storage.AuthTokenManager
import com.quanerex.android.melidata.utils.TrackUtils
import com.quanerex.android.restclient.adapter.bus.EventBusCallAdapterFactory
import com.quanerex.android.restclient.RestClient

import java.io.IOException
import java.util.Date

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

class AuthTokenRetrieverApiCall : AuthTokenRetriever {

    lateinit var authTokenService: AuthTokenService

    override fun init(meliDataTrackeable: MeliDataTrackeable, melidataEndpoint: String) {
        val interceptor: CustomRequestInterceptor = CustomRequestInterceptor(meliDataTrackeable)
        val restClientBuilder: RestClient.Builder = RestClient.newBuilder(melidataEndpoint)
        restClientBuilder.addCallAdapterFactory(EventBusCallAdapterFactory.create())
        restClientBuilder.addInterceptor(interceptor)
        authTokenService = restClientBuilder.create(AuthTokenService::class.java)
    }

    /**
     * Null data returns null without any request; the `return` inside `let` exits `call` itself
     * with the service's response.
     */
    override fun call(data: String?): AuthTokenRetriever.Response? {
        return data?.let {
            val mediaType = "application/json".toMediaType()
            // The string is encoded as UTF-8 bytes and labelled as JSON.
            val body = it.toByteArray(Charsets.UTF_8).toRequestBody(contentType = mediaType)
            return authTokenService.getToken(body)
        }
    }

    class CustomRequestInterceptor(val mTrackeable: MeliDataTrackeable) : Interceptor {

        @Throws(IOException::class)
        override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
            val request: Request = chain.request()
            val newReqBuilder: Request.Builder = request.newBuilder()
            // Falls back to "UNKNOWN" when the trackeable reports no site.
            newReqBuilder.a("X-melidata-site", mTrackeable.site ?: "UNKNOWN")
            newReqBuilder.a("X-melidata-sdk-version", "0.1")
            newReqBuilder.a("X-public", "true")
            // One clock reading feeds both the formatted timestamp and the raw millisecond value,
            // so the two always agree.
            val currentTime: Long = System.currentTimeMillis()
            val timestamp: String? = TrackUtils.transformDate(Date(currentTime))
            // Skipped when `transformDate` yields null.
            timestamp?.let { newReqBuilder.a("X-device-timestamp", it) }
            newReqBuilder.a("X-device-time", currentTime.toString())
            // Read on every request, so the current gate state is used. `intervalForHeader` is 0
            // until the gate records its first backoff failure.
            if (AuthTokenManager.instance.isBackoffGateEnabled) {
                newReqBuilder.a("x-dispatch-interval", AuthTokenManager.instance.backoffGate.intervalForHeader.toString())
            }
            newReqBuilder.a("Connection", "keep-alive")
            return chain.proceed(newReqBuilder.build())
        }
    }

    companion object
}
