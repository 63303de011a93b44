/*
 * Turns the asynchronous Play Integrity attestation request into a suspend call: the caller stays
 * suspended until the continuation handed to AttestationContinuation is resumed, and receives a
 * nullable string.
 */
@file:JvmName("AttestationHelper")

package com.quanerex.android.meliuser.common.provider

import android.app.Application
import com.quanerex.android.security.attestation.playIntegrity.AttestationServiceImpl
import kotlin.coroutines.suspendCoroutine

suspend fun requestPlayIntegrityAttestation(application: Application, nonce: String): String? = suspendCoroutine { sus ->

    AttestationServiceImpl.retrieveAttestationSignatureAsync(
        application,
        nonce,
        AttestationContinuation(sus)
    )
}
