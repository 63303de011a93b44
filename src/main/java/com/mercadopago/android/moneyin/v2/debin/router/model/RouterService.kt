/*
 * Declares one Retrofit endpoint: an authenticated GET on the relative path "router" that suspends
 * until the body arrives.
 */
package com.mercadopago.android.moneyin.v2.debin.router.model

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.android.moneyin.v2.debin.commons.DebinV2BaseResponse
import retrofit2.http.GET

interface RouterService {
    @Authenticated
    @GET("router")
    suspend fun requestRouter() : DebinV2BaseResponse<Any>
}
