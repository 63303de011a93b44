/*
 * Retrofit endpoint for a geolocation suggestion: the flow id goes as a query parameter, while the
 * journey id and coordinates go as headers.
 */
package com.quanerex.android.transfer_components.suggestion.geoloc.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transfers_components.commons.network.ApiResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface SuggestionGeolocationApi {

    /**
     * Returning Response means non-2xx statuses arrive as values rather than as thrown exceptions.
     */
    @Authenticated
    @GET("v1/suggestion/geolocation")
    suspend fun fetchSuggestion(
        @Query("flow_id") flowId: String,
        @Header("Journey-Id") journeyId: String,
        @Header("Latitude") latitude: String,
        @Header("Longitude") longitude: String,
    ): Response<ApiResponse>

}
