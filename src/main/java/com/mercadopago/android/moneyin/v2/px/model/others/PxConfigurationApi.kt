package com.mercadopago.android.moneyin.v2.px.model.others

import com.google.gson.JsonObject
import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.dami_ui_components.utils.Generated
import com.mercadopago.android.moneyin.v2.commons.network.ApiResponse
import com.mercadopago.android.moneyin.v2.px.model.PxConfigurationServiceDefaultResponse
import retrofit2.http.a
import retrofit2.http.o

@Generated
interface PxConfigurationApi {
    @Authenticated
    @o(value = "checkout/preference")
    suspend fun createPreference(@a body: JsonObject): ApiResponse<PxConfigurationServiceDefaultResponse>
}
