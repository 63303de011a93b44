/*
 * Declares the two authenticated Retrofit endpoints. A GET sends bank_id and amount as query
 * parameters to load the review data. A POST sends the request body to generate the transaction.
 * Both wrap their result in PseResponse.
 */
package com.mercadopago.android.moneyin.v2.pse.reviewandconfirm.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PseReviewAndConfirmService {

    @Authenticated
    @GET("review_and_confirm")
    suspend fun getReviewAndConfirm(
        @Query("bank_id") bankId: String,
        @Query("amount") amount: Double
    ): PseResponse<PseReviewAndConfirmResponse>

    @Authenticated
    @POST("generate_transaction")
    suspend fun generateTransaction(
        @Body body: PseReviewAndConfirmRequestBody
    ): PseResponse<PseTransactionResponse>
}
