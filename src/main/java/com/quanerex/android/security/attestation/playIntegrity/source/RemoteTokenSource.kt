package com.quanerex.android.security.attestation.playIntegrity.source

import com.quanerex.android.restclient.RestClient
import com.quanerex.android.security.attestation.playIntegrity.adapter.ResponseAdapter
import com.quanerex.android.security.attestation.playIntegrity.model.AssociateTokenRequest
import com.quanerex.android.security.attestation.playIntegrity.model.AssociateTokenResponse
import com.quanerex.android.security.attestation.playIntegrity.model.AttestTokenRequest
import com.quanerex.android.security.attestation.playIntegrity.model.TokenCreatedResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The attestation endpoints of the app's backend.
 */
class RemoteTokenSource(private val responseAdapter: ResponseAdapter) {

    internal interface AttestationApi {
        @POST("auth/attestation/nonce")
        suspend fun createAttestToken(@Body request: AttestTokenRequest): Response<TokenCreatedResponse>

        @POST("auth/attestation/associate")
        suspend fun associateAttestToken(@Body request: AssociateTokenRequest): Response<AssociateTokenResponse>
    }

    private val api: AttestationApi by lazy {
        RestClient.createBuilder(BASE_URL).createService(AttestationApi::class.java)
    }

    /** A new attest token and the Play Integrity request that goes with it. */
    suspend fun createAttestToken(request: AttestTokenRequest): TokenCreatedResponse =
        responseAdapter.body(api.createAttestToken(request))

    /** The raw answer: the caller reads both failures and the remediation in the body. */
    internal suspend fun associateAttestToken(request: AssociateTokenRequest): Response<AssociateTokenResponse> =
        api.associateAttestToken(request)

    private companion object {
        const val BASE_URL = "https://api.marketplace.example/"
    }
}
