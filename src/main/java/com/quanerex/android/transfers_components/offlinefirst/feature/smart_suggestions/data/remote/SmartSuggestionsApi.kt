/*
 * Declares the Retrofit endpoint for contact suggestions: an authenticated GET on
 * suggestion/contacts with flow_id and origin as query parameters. It returns the raw Retrofit
 * Response wrapping an ApiResponse of SmartSuggestionsDto.
 */
package com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.remote

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transfers_components.offlinefirst.commons.network.ApiResponse
import com.quanerex.android.transfers_components.offlinefirst.feature.smart_suggestions.data.remote.dto.SmartSuggestionsDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface SmartSuggestionsApi {
    /**
     * Retrofit leaves out a query parameter whose argument is null.
     */
    @Authenticated
    @GET("suggestion/contacts")
    suspend fun getSuggestions(
        @Query("flow_id") flowId: String?,
        @Query("origin") origin: String?
    ): Response<ApiResponse<SmartSuggestionsDto>>
}
