/*
 * Declares the authenticated GET on the relative path feedback that PseFeedbackApi calls, sending
 * payment_id and bank_name as query parameters; Retrofit leaves out a parameter whose value is
 * null.
 */
package com.mercadopago.android.moneyin.v2.pse.feedback.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackModel
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PseFeedbackService {

    @GET("feedback")
    @Authenticated
    suspend fun fetchFeedback(
        @Query("payment_id") paymentId: String?,
        @Query("bank_name") bankName: String?
    ): PseResponse<FeedbackModel<PseTransactionData>>?
}
