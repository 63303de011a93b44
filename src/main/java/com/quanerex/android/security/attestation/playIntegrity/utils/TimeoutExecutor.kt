package com.quanerex.android.security.attestation.playIntegrity.utils

import com.quanerex.android.security.attestation.AttestationSession
import com.quanerex.android.security.attestation.exception.PlayIntegrityException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.withTimeout

/**
 * Runs Play Integrity calls under a time limit, retrying with exponential backoff when enabled.
 */
object TimeoutExecutor {

    fun errorMessage(error: Errors): String = "${error.name}: ${error.message}"

    /**
     * Each attempt may take at most timeoutSeconds. With retries off there is one attempt. The
     * wait before retry n is initialDelayMs * backoffMultiplier^(n-1). The last failure is thrown
     * as PlayIntegrityException.
     */
    @Throws(PlayIntegrityException::class)
    suspend fun <T> runWithRetry(
        block: suspend () -> T,
        attestationSession: AttestationSession,
        retryEnabled: Boolean,
        maxRetries: Int,
        initialDelayMs: Long,
        backoffMultiplier: Double,
        timeoutSeconds: Long
    ): T {
        val attempts = if (retryEnabled) maxRetries + 1 else 1
        var waitMs = initialDelayMs.toDouble()
        var lastFailure: Exception? = null
        for (attempt in 1..attempts) {
            try {
                return withTimeout(timeoutSeconds * 1000L) { block() }
            } catch (e: TimeoutCancellationException) {
                lastFailure = e
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                lastFailure = e
            }
            if (attempt < attempts) {
                delay(waitMs.toLong())
                waitMs *= backoffMultiplier
            }
        }
        throw lastFailure as? PlayIntegrityException ?: PlayIntegrityException(lastFailure ?: Exception("no attempt"))
    }
}
