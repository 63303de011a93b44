/*
 * Turns a task failure callback into resuming a suspended coroutine with that exception, which the
 * awaiting caller then sees thrown.
 */
package com.quanerex.android.security.attestation.playIntegrity.remediation

import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation

internal class ContinuationFailureListener(private val continuation: CancellableContinuation<Any?>) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        continuation.resumeWith(Result.failure(exception))
    }
}
