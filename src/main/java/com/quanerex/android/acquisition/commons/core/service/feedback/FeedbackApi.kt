/*
 * Declares the two feedback calls. Both use the same path template: GET reads feedback and POST
 * submits it. Each returns an unstarted Call that a caller runs with FeedbackCallback or
 * SendFeedbackCallback.
 */
package com.quanerex.android.acquisition.commons.core.service.feedback

import com.quanerex.android.acquisition.commons.core.dto.feedback.Feedback
import com.quanerex.android.acquisition.commons.core.dto.feedback.FeedbackResponse
import com.quanerex.android.acquisition.commons.core.dto.feedback.SendFeedbackResponse
import com.quanerex.android.authentication.annotation.Authenticated
import kotlin.jvm.JvmSuppressWildcards
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

@Suppress("MaxLineLength")
internal interface FeedbackApi {

    /**
     * The GET sends type and card_id as fixed query parameters, while the POST below takes a
     * free-form query map plus a JSON body.
     */
    @Authenticated
    @GET("cards/wrapper/{product}/{siteId}/{feature}")
    fun fetchFeedback(
        @Path("product") product: String,
        @Path("siteId") siteId: String,
        @Path("feature") feature: String,
        @Query("type") type: String,
        @Query("card_id") cardId: String
    ): Call<FeedbackResponse>

    /**
     * JvmSuppressWildcards stops Kotlin from emitting a wildcard value type for queryParams.
     * Retrofit rejects wildcard parameter types, so without it the proxy method would fail when
     * first called.
     */
    @Authenticated
    @POST("cards/wrapper/{product}/{siteId}/{feature}")
    @JvmSuppressWildcards
    fun sendFeedback(
        @Path("product") product: String,
        @Path("siteId") siteId: String,
        @Path("feature") feature: String,
        @QueryMap queryParams: Map<String, Any>,
        @Body feedback: Feedback
    ): Call<SendFeedbackResponse>
}
