/*
 * Bridges an attestation listener to a suspended coroutine: each callback logs a tracking event
 * tagged with source, then resumes the continuation.
 */
package com.quanerex.android.liveness_detection.liveness.utils

import com.quanerex.android.security.attestation.AttestationListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class AttestationCallback(
    val tracker: TrackerHolder,
    val source: String,
    val continuation: CancellableContinuation<String?>
) : AttestationListener {
    override fun onSuccess(result: String?) {
        tracker.tracker.sendEvent(
            "/liveness/attestation/success",
            mapOf("source" to source)
        )
        continuation.resume(result)
    }

    override fun onFailure(error: String?) {
        tracker.tracker.sendEvent(
            "/liveness/attestation/failure",
            mapOf(
                "source" to source,
                "error" to error
            )
        )
        // Failure resumes normally with the error text, so the caller gets a String? on both
        // paths.
        continuation.resume(error)
    }
}
