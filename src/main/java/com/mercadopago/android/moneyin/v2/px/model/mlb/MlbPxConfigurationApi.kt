package com.mercadopago.android.moneyin.v2.px.model.mlb

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.network.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

@Generated
internal interface MlbPxConfigurationApi {

    @GET("checkout/{paymentMethodId}")
    @Authenticated
    suspend fun getCheckout(
        @Path("paymentMethodId") paymentMethodId: String,
        @Query("unit_price") amount: Double,
    ): ApiResponse<MlbPxConfigurationService.Response>
}
