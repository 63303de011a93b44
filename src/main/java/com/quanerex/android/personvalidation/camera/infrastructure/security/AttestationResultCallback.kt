/*
 * Bridges an attestation callback to a suspended coroutine. Each outcome first sends an analytics
 * event, built from the provider's session properties plus this call's source and challenge type,
 * and then resumes the continuation.
 */
package com.quanerex.android.personvalidation.camera.infrastructure.security

import com.quanerex.android.personvalidation.camera.infrastructure.security.AttestationAnalytics.Companion.TRACK_ATTESTATION_FAILURE
import com.quanerex.android.personvalidation.camera.infrastructure.security.AttestationAnalytics.Companion.TRACK_ATTESTATION_SUCCESS
import com.quanerex.android.security.attestation.AttestationCallback
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

class AttestationResultCallback(
    private val provider: AttestationProvider,
    private val source: String,
    private val challengeType: String,
    private val continuation: CancellableContinuation<String?>,
) : AttestationCallback {
    override fun onFailure(reason: String?) {
        val analytics = provider.analytics
        // Map plus lets the right-hand entries win, so these keys override any session property
        // with the same name.
        analytics.tracker.sendEvent(
            TRACK_ATTESTATION_FAILURE,
            analytics.commonProperties + mapOf(
                "source" to source,
                "error" to reason,
                "challenge_name" to "documentation",
                "challenge_type" to challengeType,
            ),
        )
        // Resumes with the reason instead of throwing, so the waiting caller gets a String? from
        // either path. A CancellableContinuation throws if it is resumed twice, so only one
        // callback may fire.
        continuation.resume(reason)
    }

    override fun onSuccess(token: String?) {
        val analytics = provider.analytics
        analytics.tracker.sendEvent(
            TRACK_ATTESTATION_SUCCESS,
            analytics.commonProperties + mapOf(
                "source" to source,
                "challenge_name" to "documentation",
                "challenge_type" to challengeType,
            ),
        )
        continuation.resume(token)
    }
}
