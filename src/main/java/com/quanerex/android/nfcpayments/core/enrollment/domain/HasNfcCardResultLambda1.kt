package com.quanerex.android.nfcpayments.core.enrollment.domain

import com.quanerex.android.nfcpayments.core.configuration.NfcConfigRepository
import com.quanerex.android.nfcpayments.core.model.ScreenResult

/**
 * Suspend lambda used by hasNfcCard that fetches the NFC card result from the configuration repository.
 */
internal class HasNfcCardResultLambda1(
    private val configRepository: NfcConfigRepository
) : suspend () -> ScreenResult {
    /**
     * Each invoke goes to the repository again; nothing is cached here, so repeated calls repeat
     * the fetch.
     */
    override suspend fun invoke(): ScreenResult = configRepository.fetchNfcCardResult()
}
