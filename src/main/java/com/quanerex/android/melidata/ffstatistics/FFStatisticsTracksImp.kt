/*
 * Sends one track string as a JSON request body through an injected service, and adds identifying
 * headers to outgoing requests through an OkHttp interceptor. makeCall turns any failure into
 * null, so callers get either a parsed response or nothing.
 */
package com.quanerex.android.melidata.ffstatistics

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.quanerex.android.melidata.ConfigProvider
import com.quanerex.android.melidata.statistics.ResponseModelFFStatistics
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import com.quanerex.melidata_configurer.MelidataInfoProvider
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class FFStatisticsTrackSender {

    companion object {
        /**
         * Shared Gson with HTML escaping turned off, so characters such as < or = are written as
         * they are and not as unicode escapes.
         */
        val gson: Gson = GsonBuilder().disableHtmlEscaping().create()
    }

    /**
     * Must be assigned before makeCall; otherwise reading it throws
     * UninitializedPropertyAccessException, which the generic catch turns into a null result.
     */
    lateinit var statisticsTrackService: FFStatisticsTrackService

    suspend fun makeCall(track: String): ResponseModelFFStatistics? {
        return try {
            // The track is sent as UTF-8 bytes and is not compressed.
            val body = track.toByteArray().toRequestBody("application/json; charset=utf-8".toMediaType())
            statisticsTrackService.sendTrack(body)
        } catch (exception: RequestException) {
            println("Error during network call: ${exception.message}")
            exception.printStackTrace()
            null
        } catch (exception: Exception) {
            println("Error during network call: ${exception.message}")
            exception.printStackTrace()
            null
        }
    }

    class MelidataHeadersInterceptor(private val mTrackeable: ConfigProvider) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            val realChain = chain as RealInterceptorChain
            val builder: Request.Builder = realChain.request().newBuilder()
            // The site header falls back to "UNKNOWN" when the provider has no site id.
            val appSite = (mTrackeable as MelidataInfoProvider).siteId ?: "UNKNOWN"
            builder.addHeader("X-melidata-site", appSite)
            builder.addHeader("X-melidata-sdk-version", "0.1")
            builder.addHeader("X-device-time", System.currentTimeMillis().toString())

            return realChain.proceed(builder.build())
        }
    }
}
