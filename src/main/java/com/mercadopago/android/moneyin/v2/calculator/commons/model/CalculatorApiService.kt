package com.mercadopago.android.moneyin.v2.calculator.commons.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.network.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@Generated
interface CalculatorApiService {

    @Authenticated
    @GET("router")
    suspend fun fetchRouter(): ApiResponse<Any>

    @Authenticated
    @GET("calculator/options/{paymentMethodId}")
    suspend fun fetchCalculatorOptions(
        @Path("paymentMethodId") paymentMethodId: String,
        @Query("minAmount") minAmount: Double?
    ): ApiResponse<CalculatorConfiguration>
}
