/*
 * Declares the Retrofit call that loads a custom feedback screen: four path values fill the URL
 * template, a map adds query parameters, and the raw Response is returned for the caller to
 * inspect.
 */
package com.quanerex.android.activation.ui.customfeedbackscreen.data.remote.service

import com.quanerex.android.activation.ui.customfeedbackscreen.data.remote.response.CustomFeedbackScreenResponse
import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface CustomFeedbackScreenService {
    /**
     * Retrofit URL-encodes each path value, so a slash inside path becomes %2F instead of a new
     * segment.
     */
    @Authenticated
    @GET("cards/wrapper/{product}/{siteId}/{feature}/{path}")
    suspend fun fetchCustomFeedbackScreen(
        @Path(value = "product") product: String,
        @Path(value = "siteId") siteId: String,
        @Path(value = "feature") feature: String,
        @Path(value = "path") path: String,
        @QueryMap extraData: Map<String, String>
    ): Response<CustomFeedbackScreenResponse>
}
