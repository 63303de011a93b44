package com.quanerex.android.security.attestation.playIntegrity.utils

import kotlinx.coroutines.CancellationException

/**
 * Runs a call again when it throws, up to maxRetries more times; the last failure is rethrown.
 */
object RetryExecutor {

    suspend fun <T> execute(maxRetries: Int, block: suspend () -> T): T {
        var attempt = 0
        while (true) {
            try {
                return block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                if (attempt >= maxRetries) throw e
                attempt++
            }
        }
    }
}
