/*
 * Declares a Retrofit GET that resolves scanned QR data into a StoreResponse.
 */
package com.quanerex.android.instore.framework.datasource.api

import com.quanerex.android.authentication.annotation.Authenticated
import com.quanerex.android.instore.dtos.StoreResponse
import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface QrResolveApi {

    /**
     * It returns the raw Response, so callers can check the status code and error body as well as
     * the parsed StoreResponse.
     */
    @Authenticated
    @GET("instore/resolve_qr")
    suspend fun resolveQr(
        @Header("X-InStore-Session-Id") inStoreSessionId: String,
        @Query("data") data: String,
        @QueryMap resolveParams: Map<String, String?>,
        @Query("screen.flow") screeFlow: String?,
        @Query("mp_installed") mpInstalled: Boolean
    ): Response<StoreResponse>?
}
