package com.quanerex.android.nfcpayments.payments.domain.pix.rules

import com.quanerex.android.nfcpayments.payments.domain.repository.PixContingencyRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Determines whether Pix payments are currently in contingency mode.
 *
 * This rule delegates to `PixContingencyRepository.isContingency()`.
 */
internal class PixContingencyRule(
    private val repository: PixContingencyRepository,
) {

    suspend fun evaluate(): Boolean {
        // The lookup runs on the IO dispatcher, so evaluate can be called from the main thread.
        val isContingency = withContext(Dispatchers.IO) {
            repository.isContingency()
        }
        return isContingency
    }
}
