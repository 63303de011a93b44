/*
 * Declares the authenticated GET route call, passing an optional from value as a query parameter.
 */
package com.mercadopago.android.moneyin.v2.hubroute.model

import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.http.GET
import retrofit2.http.Query

interface RouteApi {
    @Authenticated
    @GET("route")
    suspend fun requestRoute(@Query("from") from: String?): RouteResponse?
}
