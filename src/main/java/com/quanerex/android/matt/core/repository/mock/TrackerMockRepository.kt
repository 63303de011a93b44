/*
 * Posts a track as JSON to the tracker API under the mock scenario taken from the URL, using
 * whichever of the two track objects is non-null. The work runs in a fresh IO coroutine, so the
 * caller never waits; a non-2xx reply becomes an exception, and every exception is caught inside
 * the coroutine.
 */
package com.quanerex.android.matt.core.repository.mock

import com.google.gson.Gson
import com.quanerex.android.matt.core.dto.tracker.TrackDTO
import com.quanerex.android.matt.core.dto.tracker.TrackDto
import com.quanerex.android.matt.core.exceptions.RestClientNetworkException
import com.quanerex.android.matt.core.trackerApi.TrackerApi
import com.quanerex.android.matt.core.utils.AttrIntentUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TrackerMockRepository(
    private val gson: Gson,
    private val trackerApi: TrackerApi
) {

    fun sendMockTrack(track: TrackDTO?, trackDto: TrackDto?, url: String) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val attrMockScenario = AttrIntentUtils.getMockScenario(url)

                val payload = gson.toJson(track ?: trackDto)

                // A URL with no mock scenario makes the !! throw, so nothing is posted and the
                // catch below ends the coroutine.
                val response = trackerApi.postTrack(attrMockScenario!!, payload!!)

                // Only 2xx status codes are accepted
                val successCode = response.code().toString().substring(0, 1)

                if (successCode.toInt() != 2) {
                    throw RestClientNetworkException(
                        codeError = "2",
                        codeMessage = "Non 2xx response got from tracker-app. Message:" + response.message(),
                        httpCode = response.code())
                }
            } catch (e: Exception) {
                e.message
            }
        }
    }
}
