/*
 * Gzips a track string and posts it through an injected service. Its interceptor marks each
 * request as gzip-encoded and adds site, SDK-version and device-time headers. Failures are printed
 * and give a null result instead of throwing.
 */
package com.quanerex.android.melidata.statistics

import com.quanerex.android.melidata.ConfigProvider
import com.quanerex.android.melidata.GzipCompressor
import com.quanerex.android.melidata.MelidataTrackService
import com.quanerex.android.melidata.TrackSender
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import com.quanerex.melidata_configurer.MelidataInfoProvider
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

class StatisticsSender {

    companion object {}

    /**
     * Must be set before sendStatistics; if it is not, reading it throws and the catch returns
     * null.
     */
    lateinit var statisticsTrackService: MelidataTrackService

    /**
     * A null track skips the network call and returns null.
     */
    fun sendStatistics(track: String?): TrackSender.Response? {
        var response: TrackSender.Response? = null
        try {
            // The string is encoded as UTF-8 before it is gzipped, so the server must decompress
            // the body before reading it as JSON.
            val byteData = track?.toByteArray(Charset.forName("UTF-8"))
            byteData?.let {
                val gzip = GzipCompressor.compress(byteData)
                val body = gzip?.toRequestBody("application/json".toMediaType())
                response = statisticsTrackService.sendTracks(body)
            }
        } catch (exception: RequestException) {
            println("Error during network call: ${exception.message}")
            exception.printStackTrace()
        } catch (exception: Exception) {
            println("Error during network call: ${exception.message}")
            exception.printStackTrace()
        }

        return response
    }

    class GzipMelidataInterceptor(private val mTrackeable: ConfigProvider) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {

            val realChain = chain as RealInterceptorChain
            val builder: Request.Builder = realChain.request().newBuilder()
            // This header marks the gzipped body from sendStatistics as compressed.
            builder.addHeader("Content-Encoding", "gzip")
            val appSite = (mTrackeable as MelidataInfoProvider).siteId ?: "UNKNOWN"
            builder.addHeader("X-melidata-site", appSite)
            builder.addHeader("X-melidata-sdk-version", "0.1")
            builder.addHeader("X-device-time", System.currentTimeMillis().toString())

            return realChain.proceed(builder.build())
        }
    }
}
