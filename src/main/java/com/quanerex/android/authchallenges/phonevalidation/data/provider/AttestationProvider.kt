package com.quanerex.android.authchallenges.phonevalidation.data.provider

import android.app.Application
import com.quanerex.android.security.attestation.AttestationManager
import kotlin.coroutines.suspendCoroutine

suspend fun awaitAttestationToken(application: Application): Any? {
    // Suspends until AttestationCallback resumes the continuation; resuming it a second time
    // throws IllegalStateException.
    return suspendCoroutine { continuation ->
        val attestationCallback = AttestationCallback(continuation)
        AttestationManager.getInstance().state.retrieveAttestationSignature(
            application,
            "unknown",
            attestationCallback
        )
    }
}

/**
 * Gives the attestation token sent with each phone-validation request (X-Attestation-Token).
 * The attestation client answers with a text either way; anything that is not a text gives null,
 * and the header is then left out.
 */
class AttestationProvider {
    suspend fun awaitAttestationToken(application: Application): String? =
        com.quanerex.android.authchallenges.phonevalidation.data.provider.awaitAttestationToken(application) as? String
}
