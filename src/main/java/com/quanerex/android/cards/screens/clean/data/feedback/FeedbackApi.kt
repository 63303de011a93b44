/*
 * Declares the Retrofit suspend GET for feedback screen data; it uses the same wrapper route
 * template as CarouselApi but parses a FeedbackResponse.
 */
package com.quanerex.android.cards.screens.clean.data.feedback

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cards.screens.clean.domain.feedback.FeedbackResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface FeedbackApi {
    /**
     * Each extraData entry is sent as a separate query parameter next to screen_id.
     */
    @Authenticated
    @GET("cards/wrapper/{product}/{siteId}/{feature}")
    suspend fun getFeedback(
        @Path("product") product: String,
        @Path("siteId") siteId: String,
        @Path("feature") feature: String,
        @Query("screen_id") screenId: String,
        @QueryMap extraData: Map<String, String>
    ): Response<FeedbackResponse>
}
