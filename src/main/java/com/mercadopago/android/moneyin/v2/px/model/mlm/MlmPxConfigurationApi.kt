package com.mercadopago.android.moneyin.v2.px.model.mlm

import com.google.gson.JsonObject
import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.dami_ui_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.network.ApiResponse
import com.mercadopago.android.moneyin.v2.px.model.PxConfigurationServiceDefaultResponse
import retrofit2.http.a
import retrofit2.http.o

@Generated
internal interface MlmPxConfigurationApi {

    @o("checkout/preference")
    @Authenticated
    suspend fun createPreference(@a body: JsonObject): ApiResponse<PxConfigurationServiceDefaultResponse>
}
