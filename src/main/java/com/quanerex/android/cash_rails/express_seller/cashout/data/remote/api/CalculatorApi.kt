/*
 * Retrofit interface that fetches the calculator screen payload from the authenticated calculator
 * endpoint.
 */
package com.quanerex.android.cash_rails.express_seller.cashout.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cash_rails.express_seller.cashout.data.remote.model.CalculatorDTO
import retrofit2.http.GET

interface CalculatorApi {

    /**
     * The return type is nullable, so callers must handle a missing body.
     */
    @Authenticated
    @GET("calculator")
    suspend fun getCalculator(): CalculatorDTO?
}
