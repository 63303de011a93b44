/*
 * Declares the Retrofit endpoint for the review-and-confirm step: one authenticated POST that
 * sends the request body, with flow id, date and frequency type as query parameters and journey id
 * as a header.
 */
package com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.transferscheckout.commons.network.ApiResponse
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.ReviewAndConfirmRequestBody
import com.quanerex.android.transferscheckout.reviewandconfirm.ryc.data.model.ReviewAndConfirmResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

internal interface ReviewAndConfirmApi {

    /**
     * Retrofit leaves out any query parameter or header whose value is null, so each nullable
     * argument can be dropped from the request.
     */
    @Authenticated
    @POST("review_and_confirm")
    suspend fun postReviewAndConfirm(
        @Body body: ReviewAndConfirmRequestBody,
        @Query("flow_id") flowId: String?,
        @Query("date") date: String?,
        @Header("journey_id") journeyId: String?,
        @Query("frequency_type") frequencyType: String?,
    ): Response<ApiResponse<ReviewAndConfirmResponse>>

    /**
     * An empty companion lets extension members be declared on ReviewAndConfirmApi.Companion.
     */
    companion object
}
