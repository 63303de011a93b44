package com.mercadopago.android.moneyin.v2.calculator.commons.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.dami_ui_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.network.ApiResponse
import retrofit2.http.f
import retrofit2.http.s
import retrofit2.http.t

@Generated
interface CalculatorApiService {

    @Authenticated
    @f("router")
    suspend fun fetchRouter(): ApiResponse<Any>

    @Authenticated
    @f("calculator/options/{paymentMethodId}")
    suspend fun fetchCalculatorOptions(
        @s("paymentMethodId") paymentMethodId: String,
        @t("minAmount") minAmount: Double?
    ): ApiResponse<CalculatorConfiguration>
}
