package com.mercadopago.android.moneyin.v2.calculator.mlm.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.calculator.commons.model.CalculatorConfiguration
import com.mercadopago.android.moneyin.v2.commons.network.ApiResponse
import retrofit2.http.GET

@Generated
interface CalculatorService {

    @Authenticated
    @GET("calculator/options/debit_card")
    suspend fun fetchCalculatorOptions(): ApiResponse<CalculatorConfiguration>
}
