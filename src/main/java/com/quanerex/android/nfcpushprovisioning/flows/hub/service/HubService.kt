/*
 * Declares one authenticated Retrofit GET on the hub path, sending client capabilities as
 * wallet_compatible and returning the raw response body.
 */
package com.quanerex.android.nfcpushprovisioning.flows.hub.service

import com.quanerex.android.authentication.annotation.Authenticated
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface HubService {
    @Authenticated
    @GET("hub")
    suspend fun fetchHub(
        @Query("wallet_compatible") clientCapabilities: String,
    ): Response<ResponseBody>
}
