/*
 * Runs the attestation steps in a fixed order: prepare, then start, then complete. Each
 * preparation attempt is limited to 5000 ms and wrapped in retryOnTimeout, whose handler ignores
 * timeouts and rethrows any other exception.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.attestation

import com.mercadopago.android.isp.point.softpos.commons.domain.extension.retryOnTimeout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withTimeout

private class RetryAttestation(private val attestation: AttestationImpl) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        with(attestation) {
            // Timeouts are tolerated; any other failure is rethrown
            retryOnTimeout(
                { e: Exception -> if (e !is TimeoutCancellationException) throw e },
                { withTimeout(5000L) { attestationSessionUseCase.prepareAttestation() } }
            )
            // Start runs only after preparation returns; a rethrown non-timeout failure from
            // preparation skips both later steps.
            attestationSessionUseCase.startAttestation()
            attestationSessionUseCase.completeAttestation()
        }
    }
}
