/*
 * Declares a Retrofit service for rating forms with two suspend HTTP calls, both marked
 * @Authenticated: one posts a filled form and returns a status, and one fetches a form for a flow
 * id. Paths are relative to the client's base URL.
 */
package com.quanerex.android.cash_rails.rating.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cash_rails.rating.data.remote.model.FormBodyApiModel
import com.quanerex.android.cash_rails.rating.data.remote.model.RatingFormResponseApiModel
import com.quanerex.android.cash_rails.rating.data.remote.model.StatusResponseApiModel
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

internal interface RatingExperienceApi {

    @Authenticated
    @POST("form")
    suspend fun postRatingForm(
        @Body form: FormBodyApiModel
    ): StatusResponseApiModel

    @Authenticated
    @GET("form/{flow_id}")
    suspend fun getRatingForm(
        @Path("flow_id") flowId: String,
        @Query("activity_id") activityId: String?,
        @Query("rating_id") ratingId: String?,
        @Query("place_name") placeName: String?
    ): RatingFormResponseApiModel

}
