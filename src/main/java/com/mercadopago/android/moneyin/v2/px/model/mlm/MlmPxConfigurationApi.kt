package com.mercadopago.android.moneyin.v2.px.model.mlm

import com.google.gson.JsonObject
import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.digital_accounts_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.network.ApiResponse
import com.mercadopago.android.moneyin.v2.px.model.PxConfigurationServiceDefaultResponse
import retrofit2.http.Body
import retrofit2.http.POST

@Generated
internal interface MlmPxConfigurationApi {

    @POST("checkout/preference")
    @Authenticated
    suspend fun createPreference(@Body body: JsonObject): ApiResponse<PxConfigurationServiceDefaultResponse>
}
