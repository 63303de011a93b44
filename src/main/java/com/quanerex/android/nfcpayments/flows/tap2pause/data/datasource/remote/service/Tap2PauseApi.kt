/*
 * Retrofit endpoints for the tap-to-pause unfreeze configuration and the unfreeze request.
 */
package com.quanerex.android.nfcpayments.flows.tap2pause.data.datasource.remote.service

import com.quanerex.android.authentication.annotation.Authenticated
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

internal interface Tap2PauseApi {

    /**
     * The path is resolved against the Retrofit base URL, and the raw body is returned so the
     * service can parse it with its own Gson.
     */
    @Authenticated
    @GET("configuration/unfreeze")
    suspend fun fetchUnfreezeConfiguration(): Response<ResponseBody>

    @Authenticated
    @PUT
    suspend fun sendRequest(
        @Url url: String,
        @HeaderMap headers: Map<String, String>?,
        @QueryMap queryParams: Map<String, String>,
        @Body body: String
    ): Response<Unit>
}
