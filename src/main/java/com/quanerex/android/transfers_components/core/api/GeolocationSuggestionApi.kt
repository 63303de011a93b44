/*
 * Declares an authenticated Retrofit POST that dismisses one geolocation suggestion by putting its
 * id in the URL path. The payload type is Unit, so callers act only on the status and the
 * envelope.
 */
package com.quanerex.android.transfers_components.core.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transfers_components.commons.network.ApiResponse
import kotlin.Unit
import retrofit2.Response
import retrofit2.http.POST
import retrofit2.http.Path

internal interface GeolocationSuggestionApi {
    @Authenticated
    @POST("v1/suggestion/geolocation/{suggestion_id}/dismiss")
    suspend fun dismissGeolocationSuggestion(
        @Path("suggestion_id") suggestionId: String
    ): Response<ApiResponse<Unit>>
}
