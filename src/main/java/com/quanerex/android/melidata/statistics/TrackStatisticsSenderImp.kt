/*
 * Sends statistics payloads to the melidata endpoint. init must run before call: it builds the
 * TrackService through RestClient with an event-bus call adapter and a header interceptor. call
 * turns the string into bytes, compresses them with TrackCompressor and posts them as an
 * application/json body. If init has not run, the uninitialized-property exception is caught like
 * any other failure, so call returns null. Failures are printed and also yield null.
 */
package com.quanerex.android.melidata.statistics

import com.quanerex.android.melidata.MeliDataTrackeable
import com.quanerex.android.melidata.TrackCompressor
import com.quanerex.android.melidata.TrackSender
import com.quanerex.android.melidata.TrackService
import com.quanerex.android.restclient.RestClient
import com.quanerex.android.restclient.adapter.bus.EventBusCallAdapterFactory
import com.quanerex.android.restclient.adapter.bus.entity.RequestException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response

internal class TrackStatisticsSenderImp : TrackSender {
    /**
     * Assigned only by init.
     */
    private lateinit var statisticsTrackService: TrackService
    private val trackCompressor: TrackCompressor = TrackCompressor()

    override fun call(data: String?): TrackSender.Response? {
        var response: TrackSender.Response? = null
        try {
            val messageByte = trackCompressor.getBytes(data)
            // If getBytes returns null, no request is made and call returns null.
            if (messageByte != null) {
                val zipBytes: ByteArray? = trackCompressor.compressStream(messageByte)
                // If compressStream returns null, the body is null and event is still called with
                // it.
                val body = zipBytes?.toRequestBody("application/json".toMediaType())
                response = statisticsTrackService.event(body)
            }
        } catch (e: RequestException) {
            println("Error during network call: ${e.message}")
            e.printStackTrace()
        } catch (ex: Exception) {
            println("Error during network call: ${ex.message}")
            ex.printStackTrace()
        }
        return response
    }

    override fun callForStream(data: String?): TrackSender.Response? {
        // Always throws; NotImplementedError is an Error, so callers catching Exception will not
        // catch it.
        throw NotImplementedError("An operation is not implemented: Not needed for flow")
    }

    override fun init(meliDataTrackeable: MeliDataTrackeable, melidataEndpoint: String) {
        val security = CustomRequestInterceptorStatistics(meliDataTrackeable)

        val restBuilder = RestClient.newBuilder(melidataEndpoint)
        restBuilder.addCallAdapterFactory(EventBusCallAdapterFactory.create())
        restBuilder.addInterceptor(security)
        statisticsTrackService = restBuilder.create(TrackService::class.java)
    }

    /**
     * Runs for every request made by the service built in init.
     */
    private class CustomRequestInterceptorStatistics(private val mTrackeable: MeliDataTrackeable) : Interceptor {

        override fun intercept(chain: Interceptor.Chain): Response {
            with(chain.request().newBuilder()) {
                // Passes four values to a on the rebuilt request: Content-Encoding gzip, the site
                // ("UNKNOWN" when site is null), SDK version "0.1", and the device time in epoch
                // milliseconds taken at send time.
                a("Content-Encoding", "gzip")
                a("X-melidata-site", mTrackeable.site ?: "UNKNOWN")
                a("X-melidata-sdk-version", "0.1")
                a("X-device-time", System.currentTimeMillis().toString())
                return chain.proceed(build())
            }
        }
    }

    companion object
}
