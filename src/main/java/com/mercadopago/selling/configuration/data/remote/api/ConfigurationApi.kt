/*
 * Declares the Retrofit call that fetches device configurations, sending the caller's eTag in
 * X-If-None-Match and a primary_key query parameter. It returns the raw Response, so status codes
 * reach the caller.
 */
package com.mercadopago.selling.configuration.data.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.selling.configuration.domain.model.ConfigurationJsonModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ConfigurationApi {
    @Authenticated
    @GET("/instorepayments/device/configurations")
    suspend fun fetchConfigurations(
        @Header("X-If-None-Match") eTag: String,
        @Query("primary_key") primaryKey: String
    ): Response<ConfigurationJsonModel>
}
