/*
 * Declares a Retrofit endpoint that resolves scanned QR data through an authenticated GET and
 * returns the raw JSON body.
 */
package com.quanerex.android.scanner.base.internal.resolve.api

import com.google.gson.JsonObject
import com.quanerex.android.authentication.annotation.Authenticated
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface ResolveQrApi {

    /**
     * The session id goes in a header, while data, mp_installed and every resolveParams entry
     * become query parameters.
     */
    @Authenticated
    @GET("instore/resolve_qr")
    suspend fun resolveQr(
        @Header("X-InStore-Session-Id") inStoreSessionId: String?,
        @Query("data") data: String?,
        @Query("mp_installed") mpInstalled: String?,
        @QueryMap resolveParams: Map<String, String>
    ): JsonObject
}
