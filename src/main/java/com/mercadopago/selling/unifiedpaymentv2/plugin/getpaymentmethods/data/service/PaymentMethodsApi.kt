/*
 * Declares the authenticated Retrofit endpoint that searches payment methods by transaction amount
 * and card BIN, returning the raw Response so callers read status and body themselves.
 */
package com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.service

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.selling.unifiedpaymentv2.plugin.getpaymentmethods.data.dto.SearchPaymentMethodsResponseDto
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

internal interface PaymentMethodsApi {

    /**
     * Retrofit leaves a null query value out of the URL, so financing_mode is only sent when
     * financingMode is given.
     */
    @Authenticated
    @GET("/point/wrapper/payment_methods/search/v2")
    suspend fun searchPaymentMethods(
        @Query("transaction_amount") transactionAmount: String,
        @Query("bin") cardBin: String,
        @Query("financing_mode") financingMode: String?,
    ): Response<SearchPaymentMethodsResponseDto>
}
