package com.mercadopago.android.moneyin.v2.calculator.mlc.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.calculator.commons.model.CalculatorConfiguration
import com.mercadopago.android.moneyin.v2.commons.network.ApiResponse
import retrofit2.http.GET

@Generated
interface CalculatorApiService {
    @GET("calculator/options/credit_card")
    @Authenticated
    suspend fun getOptions(): ApiResponse<CalculatorConfiguration>
}
