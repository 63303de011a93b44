/*
 * Declares a Retrofit suspend GET that returns IgniteInitiative values. The initiative and
 * cache-control values are sent as request headers.
 */
package com.quanerex.android.mpoc.datasource.service.remote

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.payment.flow.fcu.core.vo.IgniteInitiative
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface IgniteService {

    @Authenticated
    @Headers(
        "Content-Type: application/json; charset=UTF-8",
    )
    /**
     * The leading slash makes Retrofit resolve this path from the host root, ignoring any path in
     * the base URL.
     */
    @GET("/point/ignite")
    suspend fun igniteInitiatives(
        @Header("X-Initiatives")
        initiative: String,
        @Header("Cache-Control")
        cacheControl: String
    ): Response<List<IgniteInitiative>>
}
