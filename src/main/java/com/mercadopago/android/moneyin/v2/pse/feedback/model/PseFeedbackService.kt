package com.mercadopago.android.moneyin.v2.pse.feedback.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackModel
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import retrofit2.http.f
import retrofit2.http.t

interface PseFeedbackService {

    /**
     * Resolved against the scope-dependent base URL chosen in PseFeedbackApi. The response itself
     * may be null.
     */
    @f("feedback")
    @Authenticated
    suspend fun fetchFeedback(
        @t("payment_id") paymentId: String?,
        @t("bank_name") bankName: String?
    ): PseResponse<FeedbackModel<PseTransactionData>>?
}
