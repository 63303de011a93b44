/*
 * Retrofit declaration of the authenticated GET feedback request, which decodes the response into
 * feedback data for DEBIN transactions.
 */
package com.mercadopago.android.moneyin.v2.debin.feedback.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackModel
import retrofit2.http.GET
import retrofit2.http.Query

interface DebinV2FeedbackService {

    /**
     * Retrofit leaves a null payinId or from out of the query string.
     */
    @Authenticated
    @GET("feedback")
    suspend fun getFeedbackScreen(
        @Query("payin_id") payinId: String?,
        @Query("from") from: String?,
    ): DebinV2BaseResponse<FeedbackModel<DebinV2TransactionData>>
}
