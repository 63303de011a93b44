/*
 * Retrofit declaration of the GET request, marked @Authenticated, that loads a pending review.
 */
package com.quanerex.android.instore.reviews.retrieve.repository

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.instore.reviews.commons.model.Response
import com.quanerex.android.instore.reviews.retrieve.domain.response.ReviewResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface RetrieveReviewApi {

    @Authenticated
    @GET("pending-review/{type}")
    suspend fun retrieve(
        @Path("type") type: String,
        @Query("type_id") id: String,
        @Query("payment_id") paymentId: String
    ): Response<Throwable, ReviewResponse>
}
