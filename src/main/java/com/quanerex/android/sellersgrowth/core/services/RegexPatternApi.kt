/*
 * A Retrofit service that fetches product code regex patterns through an authenticated GET; the
 * list may be null.
 */
package com.quanerex.android.sellersgrowth.core.services

import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.http.GET

interface RegexPatternApi {

    @Authenticated
    @GET("/config-permissions/public/products")
    suspend fun getPublicProducts(): List<RegexPattern>?

}
