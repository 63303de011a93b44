/*
 * Authenticated GET check_status call that sends the payment id and attempt number as query
 * parameters and returns the status wrapped in PseResponse.
 */
package com.mercadopago.android.moneyin.v2.pse.processing.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse
import retrofit2.http.GET
import retrofit2.http.Query

interface PseProcessingService {
    @Authenticated
    @GET("check_status")
    suspend fun checkStatus(
        @Query("payment_id") paymentId: String,
        @Query("attempt") attempt: Int
    ): PseResponse<PseProcessingResponse>
}
