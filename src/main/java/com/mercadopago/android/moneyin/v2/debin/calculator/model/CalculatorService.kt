package com.mercadopago.android.moneyin.v2.debin.calculator.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse
import retrofit2.http.GET
import retrofit2.http.Query

@Generated
internal interface CalculatorService {
    @Authenticated
    @GET("calculator")
    suspend fun getCalculator(@Query("account_id") accountId: String, @Query("from") from: String?): DebinV2BaseResponse<DebinV2CalculatorResponse>
}
