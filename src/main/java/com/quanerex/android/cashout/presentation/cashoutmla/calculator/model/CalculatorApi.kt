/*
 * Declares the authenticated GET request for the cash-out calculator, which suspends until the
 * parsed response is returned.
 */
package com.quanerex.android.cashout.presentation.cashoutmla.calculator.model

import com.quanerex.android.authentication.annotation.Authenticated

import retrofit2.http.GET

interface CalculatorApi {

    @Authenticated
    @GET("mobile/cashout/calculator")
    suspend fun getCalculator(): CalculatorResponse
}
