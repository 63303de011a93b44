/*
 * Declares the Retrofit endpoint for contact suggestions: an authenticated GET to
 * suggestion/contacts that sends flow_id and origin as query parameters. Returning the raw
 * Response lets callers read the HTTP status before unwrapping ApiResponse.
 */
package com.quanerex.android.transfers_components.core.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transfers_components.commons.network.ApiResponse
import com.quanerex.android.transfers_components.core.smartsuggestions.model.SmartSuggestionResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface ContactsSuggestionApi {

    @Authenticated
    @GET("suggestion/contacts")
    suspend fun getContactSuggestions(
        @Query("flow_id") flowId: String,
        @Query("origin") origin: String
    ): Response<ApiResponse<SmartSuggestionResponse>>
}
