/*
 * Retrofit interface whose suspend postTrack sends the track as the request body to
 * /track/{site}/platform/android and returns the raw Response.
 */
package com.quanerex.android.matt.core.trackerApi

import com.quanerex.android.matt.core.dto.tracker.TrackDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Path
import retrofit2.http.POST

interface TrackerService {

    @POST("/track/{site}/platform/android")
    suspend fun postTrack(@Path("site") site: String, @Body track: TrackDTO): Response<String>
}
