/*
 * Forwards each session, token-session and credentials call to MyPinPadApi and returns its
 * Retrofit Response unchanged. Nothing here checks the status or body, so callers must test
 * isSuccessful() and handle a null body. Network failures surface as exceptions from the suspend
 * call.
 */
package com.mercadopago.android.isp.mpoc.mpp.datasource.repository

import com.quanerex.android.mpoc.datasource.request.SessionRequest
import com.quanerex.android.mpoc.datasource.request.SessionTokenRequest
import com.quanerex.android.mpoc.datasource.response.SessionResponse
import com.quanerex.android.mpoc.datasource.response.SessionTokenResponse
import com.mercadopago.android.isp.mpoc.mpp.datasource.dto.response.NordaRexCredentialsResponse
import com.mercadopago.android.isp.mpoc.mpp.datasource.network.MyPinPadApi
import retrofit2.Response

class NordaRexRepositoryImpl(private val api: MyPinPadApi) {

    suspend fun createSession(request: SessionRequest): Response<SessionResponse> =
        api.createSession(request)

    /**
     * sessionId is passed through as given; no blank or format check happens here.
     */
    suspend fun getSession(sessionId: String): Response<SessionResponse> =
        api.getSession(sessionId)

    suspend fun createTokenSession(request: SessionTokenRequest): Response<SessionTokenResponse> =
        api.createTokenSession(request)

    suspend fun getTokenSession(sessionId: String): Response<SessionTokenResponse> =
        api.getTokenSession(sessionId)

    suspend fun getNordaRexCredentials(): Response<NordaRexCredentialsResponse> =
        api.getNordaRexCredentials()
}
