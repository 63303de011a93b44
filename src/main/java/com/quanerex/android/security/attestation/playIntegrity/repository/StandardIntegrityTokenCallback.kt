/*
 * Acts as a standard integrity token listener that resumes a suspended coroutine with the token
 * string from the response; a continuation tolerates only one resume.
 */
package com.quanerex.android.security.attestation.playIntegrity.repository

import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityToken
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class StandardIntegrityTokenCallback constructor(
    private val continuation: Continuation<String?>
) : (StandardIntegrityToken) -> Unit {
    override fun invoke(response: StandardIntegrityToken) {
        continuation.resume(response.token())
    }
}
