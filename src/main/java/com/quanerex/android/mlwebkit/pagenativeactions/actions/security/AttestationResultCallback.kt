package com.quanerex.android.mlwebkit.pagenativeactions.actions.security

import com.quanerex.android.security.attestation.AttestationCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Resumes the attest_device action with the attestation service's outcome: the token on success,
 * an [AttestDeviceAction.AttestationException] with the service's error text on failure.
 */
internal class AttestationResultCallback(
    private val continuation: Continuation<String?>,
) : AttestationCallback {

    override fun onFailure(error: String?) {
        continuation.resumeWithException(AttestDeviceAction.AttestationException(error.orEmpty()))
    }

    override fun onSuccess(token: String?) {
        continuation.resume(token)
    }
}
