package com.quanerex.android.matt.core.trackerApi

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The mock tracker: receives a track, as JSON, for a mock scenario (TrackerMockRepository).
 */
interface TrackerApi {

    // GUESS: no caller names the path; built like TrackerService's /track/{site}.
    @POST("/track/mock/{scenario}")
    suspend fun postTrack(@Path("scenario") scenario: String, @Body payload: String): Response<String>
}
