/*
 * Acts as a Play Integrity classic token listener that resumes a suspended coroutine with the
 * response's token string. A continuation may be resumed only once.
 */
package com.quanerex.android.security.attestation.playIntegrity.repository

import com.google.android.play.core.integrity.IntegrityTokenResponse
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class ClassicIntegrityTokenCallback constructor(
    private val continuation: Continuation<String?>
) : (IntegrityTokenResponse) -> Unit {
    override fun invoke(response: IntegrityTokenResponse) {
        continuation.resume(response.token())
    }
}
