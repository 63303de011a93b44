/*
 * Supplies the extra headers for a server-side reauthentication request: a single attestation
 * token header, whose value comes from an AttestationVerifier built on the caller's tracker and
 * the operation's id.
 */
package com.quanerex.android.security.native_reauth.serverside.infrastructure.service

import android.content.Context
import com.quanerex.android.security.native_reauth.data.attestation.AttestationVerifier
import com.quanerex.android.security.native_reauth.domain.OperationInformation
import com.quanerex.android.security.native_reauth.serverside.track.ReauthAttestationTracker

internal class HeadersService : ServerSideCallback {
    companion object {
        private const val ATTESTATION_TOKEN_KEY = "X-REAUTH-ATTESTATION-TOKEN"
    }

    override suspend fun getHeadersMap(
        context: Context,
        tracker: ReauthAttestationTracker,
        information: OperationInformation
    ): Map<String, String> {
        val attestationVerifier = AttestationVerifier(tracker)
        // The verifier can return null; that becomes an empty string, so the returned map always
        // holds exactly one entry under the token key.
        return mapOf(ATTESTATION_TOKEN_KEY to (attestationVerifier.verifyAttestation(context, information.operationId) ?: ""))
    }
}
