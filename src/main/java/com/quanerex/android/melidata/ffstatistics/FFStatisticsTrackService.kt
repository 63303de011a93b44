package com.quanerex.android.melidata.ffstatistics

import com.quanerex.android.melidata.statistics.ResponseModelFFStatistics
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Sends the feature-flag statistics track ([FFStatisticsTrackSender.makeCall]); the answer says
 * when to send the next one.
 */
interface FFStatisticsTrackService {

    // The path is not named anywhere in the code; this one sits beside the tracks endpoints.
    @POST("tracks/ff_statistics")
    suspend fun sendTrack(@Body body: RequestBody): ResponseModelFFStatistics?
}
