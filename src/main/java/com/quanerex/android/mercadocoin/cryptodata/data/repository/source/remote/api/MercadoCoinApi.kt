/*
 * Retrofit interface with one authenticated GET that returns a user's balance on a site as
 * CryptoData.
 */
package com.quanerex.android.mercadocoin.cryptodata.data.repository.source.remote.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.mercadocoin.cryptodata.data.model.CryptoData
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path

interface MercadoCoinApi {
    /**
     * With encoded = true, siteId and userId go into the path without being URL-encoded.
     */
    @GET("crypto-core/v1/sites/{siteId}/middleend/balance/user/{userId}")
    @Headers("X-Platform: native")
    @Authenticated(promptLogin = false)
    suspend fun getBalance(
        @Path(value = "siteId", encoded = true) siteId: String, @Path(value = "userId", encoded = true) userId: String
    ): CryptoData

}
