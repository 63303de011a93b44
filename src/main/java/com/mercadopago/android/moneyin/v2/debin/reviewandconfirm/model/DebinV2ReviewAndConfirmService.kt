package com.mercadopago.android.moneyin.v2.debin.reviewandconfirm.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse
import com.mercadopago.android.moneyin.v2.debin.feedback.commons.FeedbackModel
import com.mercadopago.android.moneyin.v2.debin.feedback.model.DebinV2TransactionData
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

@Generated
interface DebinV2ReviewAndConfirmService {
    @Authenticated
    @GET("review_and_confirm")
    suspend fun fetchReviewAndConfirm(
        @Query("id") accountId: String,
        @Query("amount") amount: String,
        @Query("from") from: String?,
    ): DebinV2BaseResponse<DebinV2ReviewAndConfirmResponse>

    @Authenticated
    @POST("generate_transaction")
    suspend fun generateTransaction(
        @Body body: DebinV2ReviewAndCofirmPost
    ): DebinV2BaseResponse<FeedbackModel<DebinV2TransactionData>>
}
