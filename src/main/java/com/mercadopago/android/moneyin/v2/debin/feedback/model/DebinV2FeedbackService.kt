package com.mercadopago.android.moneyin.v2.debin.feedback.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackModel
import retrofit2.http.f
import retrofit2.http.t

/**
 * Authenticated request for the feedback screen; both arguments may be null.
 */
interface DebinV2FeedbackService {

    @Authenticated
    @f("feedback")
    suspend fun getFeedbackScreen(
        @t("payin_id") payinId: String?,
        @t("from") from: String?,
    ): DebinV2BaseResponse<FeedbackModel<DebinV2TransactionData>>
}
