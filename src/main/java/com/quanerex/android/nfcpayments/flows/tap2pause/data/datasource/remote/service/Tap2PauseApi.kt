package com.quanerex.android.nfcpayments.flows.tap2pause.data.datasource.remote.service

import com.quanerex.android.authentication.annotation.Authenticated
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.a
import retrofit2.http.f
import retrofit2.http.j
import retrofit2.http.p
import retrofit2.http.u
import retrofit2.http.y

/**
 * The configuration call returns a raw ResponseBody, and Tap2PauseService parses it with its own
 * Gson.
 */
internal interface Tap2PauseApi {

    @Authenticated
    @f("configuration/unfreeze")
    suspend fun fetchUnfreezeConfiguration(): Response<ResponseBody>

    /**
     * url, headers and queryParams are passed through from RequestDTO unchanged.
     */
    @Authenticated
    @p
    suspend fun sendRequest(
        @y url: String,
        @j headers: Map<String, String>?,
        @u queryParams: Map<String, String>,
        @a body: String
    ): Response<Unit>
}
