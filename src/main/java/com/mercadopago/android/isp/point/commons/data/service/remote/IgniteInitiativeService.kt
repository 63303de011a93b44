/*
 * Declares one authenticated GET to /point/ignite that returns a list of initiatives. The caller
 * supplies both the X-Initiatives and the Cache-Control header values on each call instead of
 * fixing them in annotations.
 */
package com.mercadopago.android.isp.point.commons.data.service.remote

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.payment.flow.fcu.core.vo.IgniteInitiative
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers

interface IgniteInitiativeService {

    @Authenticated
    @Headers("Content-Type: application/json; charset=UTF-8")
    @GET("/point/ignite")
    suspend fun getIgniteInitiatives(
        @Header("X-Initiatives") initiative: String,
        @Header("Cache-Control") cacheControl: String
    ): Response<List<IgniteInitiative>>?
}
