/*
 * Declares a Retrofit endpoint that fetches a KeeperConfiguration for a device, selected by a
 * primary key string.
 */
package com.mercadopago.mpos.fcu.datasources.remote.services

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.point.pos.reader.KeeperConfiguration
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface KeeperConfigurationService {

    /**
     * primaryKey goes into the primary_key query parameter; a non-2xx reply comes back as a
     * Response rather than an exception.
     */
    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @GET("/instorepayments/device/configurations")
    suspend fun fetchConfiguration(@Query("primary_key") primaryKey : String): Response<KeeperConfiguration>
}
