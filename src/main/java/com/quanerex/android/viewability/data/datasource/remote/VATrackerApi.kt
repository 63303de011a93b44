/*
 * Retrofit service with one suspend call that sends a GET to the URL the caller passes.
 */
package com.quanerex.android.viewability.data.datasource.remote

import retrofit2.Response
import retrofit2.http.Url
import retrofit2.http.GET

interface VATrackerApi {
    @GET
    suspend fun sendView(@Url url: String): Response<Unit>
}
