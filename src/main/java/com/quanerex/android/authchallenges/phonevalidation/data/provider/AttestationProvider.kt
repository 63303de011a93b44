package com.quanerex.android.authchallenges.phonevalidation.data.provider

import android.app.Application
import com.quanerex.android.security.attestation.AttestationManager
import kotlin.coroutines.suspendCoroutine

suspend fun awaitAttestationToken(application: Application): Any? {
    // Suspends until AttestationCallback resumes the continuation; resuming it a second time
    // throws IllegalStateException.
    return suspendCoroutine { continuation ->
        val attestationCallback = AttestationCallback(continuation)
        AttestationManager.getInstance().attestationClient.requestAttestation(
            application,
            "unknown",
            attestationCallback
        )
    }
}
