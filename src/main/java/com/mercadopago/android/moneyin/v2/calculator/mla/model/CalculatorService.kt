/*
 * Retrofit declaration of the authenticated GET that returns the debit-card calculator options.
 */
package com.mercadopago.android.moneyin.v2.calculator.mla.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyin.v2.calculator.commons.model.CalculatorConfiguration
import com.mercadopago.android.moneyin.v2.commons.network.ApiResponse
import retrofit2.http.GET

interface CalculatorService {

    /**
     * The relative path is resolved against the base URL that CalculatorApi passes to the client
     * builder.
     */
    @Authenticated
    @GET("calculator/options/debit_card")
    suspend fun getCalculatorOptions(): ApiResponse<CalculatorConfiguration>

}
