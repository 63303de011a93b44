package com.mercadopago.android.moneyin.v2.pse.calculator.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.pse.commons.PseResponse

import retrofit2.http.GET
import retrofit2.http.Query

@Generated
interface PseCalculatorService {
    @Authenticated
    @GET("calculator")
    suspend fun getCalculator(): PseResponse<PseCalculatorResponse>

    @Authenticated
    @GET("amount_screen")
    suspend fun getAmountScreen(@Query("from") from: String): PseResponse<PseAmountScreenResponse>
}
