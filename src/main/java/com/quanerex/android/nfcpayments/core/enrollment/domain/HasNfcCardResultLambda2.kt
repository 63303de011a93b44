package com.quanerex.android.nfcpayments.core.enrollment.domain

import com.quanerex.android.nfcpayments.core.configuration.NfcConfigRepository
import com.quanerex.android.nfcpayments.core.model.ScreenResult

/**
 * Suspend lambda used by hasNfcCard that checks the NFC card result through the configuration repository.
 */
internal class HasNfcCardResultLambda2(
    private val configRepository: NfcConfigRepository
) : suspend () -> ScreenResult {
    /**
     * Differs from HasNfcCardResultLambda1 only by calling checkNfcCardResult instead of
     * fetchNfcCardResult; nothing is cached between invokes.
     */
    override suspend fun invoke(): ScreenResult = configRepository.checkNfcCardResult()
}
