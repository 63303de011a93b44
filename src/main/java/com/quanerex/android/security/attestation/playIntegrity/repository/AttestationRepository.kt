package com.quanerex.android.security.attestation.playIntegrity.repository

import com.quanerex.android.security.attestation.AttestationSession
import com.quanerex.android.security.attestation.playIntegrity.model.AssociateTokenRequest
import com.quanerex.android.security.attestation.playIntegrity.model.AssociateTokenResponse
import com.quanerex.android.security.attestation.playIntegrity.model.AttestTokenRequest
import com.quanerex.android.security.attestation.playIntegrity.model.TokenCreatedResponse
import com.quanerex.android.security.attestation.playIntegrity.source.RemoteTokenSource
import retrofit2.Response

/**
 * Creates attest tokens and associates them with their Play Integrity token on the server.
 */
class AttestationRepository(private val remoteTokenSource: RemoteTokenSource) {

    /** The session's trackers are written by the caller, from the outcome. */
    suspend fun createAttestToken(request: AttestTokenRequest, attestationSession: AttestationSession): TokenCreatedResponse =
        remoteTokenSource.createAttestToken(request)

    internal suspend fun associateAttestToken(
        request: AssociateTokenRequest,
        attestationSession: AttestationSession
    ): Response<AssociateTokenResponse>? = remoteTokenSource.associateAttestToken(request)
}
