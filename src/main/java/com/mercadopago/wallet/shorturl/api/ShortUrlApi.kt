/*
 * Declares the Retrofit call that resolves a short URL.
 */
package com.mercadopago.wallet.shorturl.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.mercadopago.wallet.shorturl.dto.TidyUrl
import retrofit2.http.GET
import retrofit2.http.Path

interface ShortUrlApi {
    @Authenticated
    @GET("tidy/{shortUrl}")
    suspend fun fetchTidyUrl(@Path("shortUrl", encoded = true) shortUrl: String?): TidyUrl
}
