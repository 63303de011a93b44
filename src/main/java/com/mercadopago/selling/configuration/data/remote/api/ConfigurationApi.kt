package com.mercadopago.selling.configuration.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.selling.configuration.domain.model.ConfigurationJsonModel
import retrofit2.Response
import retrofit2.http.f
import retrofit2.http.i
import retrofit2.http.t

interface ConfigurationApi {
    /**
     * The eTag goes in the "X-If-None-Match" header. The raw Response is returned so callers can
     * inspect status and headers, not just the body.
     */
    @Authenticated
    @f("/instorepayments/device/configurations")
    suspend fun fetchConfigurations(
        @i("X-If-None-Match") eTag: String,
        @t("primary_key") primaryKey: String
    ): Response<ConfigurationJsonModel>
}
