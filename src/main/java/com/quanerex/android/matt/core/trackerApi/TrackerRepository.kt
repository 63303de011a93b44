/*
 * Posts a TrackDTO to the tracker endpoint on a background IO coroutine and reports the outcome
 * through InboundTrafficTracker.trackWebFailure. The constructor builds a RestClient for the base
 * URL, attaches TestHeaderInterceptor, and creates the TrackerService from it. sendNewTrack
 * returns at once, and the launched coroutine turns non-2xx statuses and thrown exceptions into
 * exception objects. A success is reported, with a null exception, only when isSendForMelidata is
 * true.
 */
package com.quanerex.android.matt.core.trackerApi

import android.content.Intent
import com.quanerex.android.matt.core.dto.tracker.TrackDTO
import com.quanerex.android.matt.core.exceptions.RestClientException
import com.quanerex.android.matt.core.exceptions.RestClientNetworkException
import com.quanerex.android.matt.core.exceptions.RestClientTimeoutException
import com.quanerex.android.matt.core.services.melidata.InboundTrafficTracker
import com.quanerex.android.restclient.RestClient
import java.io.InterruptedIOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Response

class TrackerRepository(baseUrl: String) {

    private val service: TrackerService
    /**
     * Every coroutine launched by sendNewTrack runs on this IO-dispatcher scope, owned by this
     * repository instance.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    init {
        val restClientBuilder = RestClient.createBuilder(baseUrl)
        restClientBuilder.addInterceptor(TestHeaderInterceptor())
        service = restClientBuilder.createService(TrackerService::class.java)
    }

    fun sendNewTrack(
        site: String,
        track: TrackDTO,
        intent: Intent,
        isSendForMelidata: Boolean,
        extraFlags: ArrayList<String>
    ) {
        scope.launch {
            try {
                val response: Response<String> = service.postTrack(site, track)
                val statusCode = response.code()
                val statusCodeStr = statusCode.toString()
                // Any status outside the 2xx class is reported as a failure
                val nonFailureStatusCode = "2"
                // The first digit of the status decides the case: 404 gives "4", and 4 differs
                // from 2, so it is a failure; 204 gives 2, so it is not.
                if (statusCodeStr.substring(0, 1).toInt() != nonFailureStatusCode.toInt()) {
                    // The constant "2" goes in as the first argument, and the actual numeric
                    // status goes in as the last.
                    val restClientNetworkException = RestClientNetworkException(nonFailureStatusCode, "Non 2xx response got from tracker-app. Message:${response.message()}", statusCode)
                    InboundTrafficTracker.trackWebFailure(intent, isSendForMelidata, restClientNetworkException, extraFlags)
                } else if (isSendForMelidata) {
                    // A 2xx response is reported only for Melidata sends, passing null in place of
                    // an exception.
                    InboundTrafficTracker.trackWebFailure(intent, isSendForMelidata, null, extraFlags)
                }
            } catch (restClientNetworkException: RestClientNetworkException) {
                InboundTrafficTracker.trackWebFailure(intent, isSendForMelidata, restClientNetworkException, extraFlags)
            } catch (restClientTimeoutException: InterruptedIOException) {
                val restClientNetworkException = RestClientTimeoutException("3", "Client timeout", 499)
                InboundTrafficTracker.trackWebFailure(intent, isSendForMelidata, restClientNetworkException, extraFlags)
            } catch (generic: Exception) {
                val restClientNetworkException = RestClientException("1", "Exception occurred in rest client. Message:${generic.message}", 0)
                InboundTrafficTracker.trackWebFailure(intent, isSendForMelidata, restClientNetworkException, extraFlags)
            }
        }
    }
}
