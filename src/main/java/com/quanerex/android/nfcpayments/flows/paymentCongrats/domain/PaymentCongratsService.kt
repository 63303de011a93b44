/*
 * Declares the authenticated GET to congrats, which passes the type query parameter and returns
 * the parsed PaymentGenericCongratsDTO.
 */
package com.quanerex.android.nfcpayments.flows.paymentCongrats.domain

import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.http.GET
import retrofit2.http.Query

interface PaymentCongratsService {

    @Authenticated
    @GET("congrats")
    suspend fun fetchCongrats(
        @Query("type") congratsType: String,
    ): PaymentGenericCongratsDTO
}
