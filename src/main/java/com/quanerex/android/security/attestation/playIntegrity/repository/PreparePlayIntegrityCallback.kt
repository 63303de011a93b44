/*
 * Acts as a listener that stores the prepared standard token provider on the repository, then
 * resumes the suspended coroutine with true.
 */
package com.quanerex.android.security.attestation.playIntegrity.repository

import com.google.android.play.core.integrity.StandardIntegrityManager.StandardIntegrityTokenProvider
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class PreparePlayIntegrityCallback constructor(
    private val repository: IntegrityRepository,
    private val continuation: Continuation<Boolean>
) : (StandardIntegrityTokenProvider) -> Unit {
    override fun invoke(response: StandardIntegrityTokenProvider) {
        // Set before resuming, so code after the suspension already sees integrityToken populated.
        repository.integrityToken = response
        continuation.resume(true)
    }
}
