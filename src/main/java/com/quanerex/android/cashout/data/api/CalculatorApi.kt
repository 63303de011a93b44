package com.quanerex.android.cashout.data.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.cashout.data.dtos.calculator.CalculatorDTO
import retrofit2.http.GET

/**
 * Api para la acceción de la calculadora de cashout
 */
interface CalculatorApi {

    /**
     * This is a suspend call that returns a nullable value, so callers must handle a null
     * CalculatorDTO.
     */
    @Authenticated
    @GET("calculator")
    suspend fun getCalculator(): CalculatorDTO?
}
