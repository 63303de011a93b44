/*
 * Reads the logs held by the attestation session use case and sends them through ptmLogger,
 * sending an empty value when none are returned.
 */
package com.mercadopago.android.isp.point.softpos.sdk.commons.presentation.attestation

import kotlinx.coroutines.CoroutineScope

private class SendLogToPtm(private val attestation: AttestationImpl) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(it: CoroutineScope) {
        with(attestation) {
            ptmLogger.sendLog(attestationSessionUseCase.readLogs().orEmpty())
        }
    }
}
