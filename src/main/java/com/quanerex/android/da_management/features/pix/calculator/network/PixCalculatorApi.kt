package com.quanerex.android.da_management.features.pix.calculator.network

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.da_management.features.pix.calculator.model.PixCalculatorResponse
import com.quanerex.android.da_management.features.pix.commons.PixBaseResponse
import com.mercadopago.android.digital_accounts_components.utils.Generated
import retrofit2.http.GET
import retrofit2.http.Query

@Generated
internal interface PixCalculatorApi {

    @Authenticated
    @GET("calculator")
    suspend fun fetchCalculator(
        @Query("flow_id") flowId: String
    ): PixBaseResponse<PixCalculatorResponse>
}
