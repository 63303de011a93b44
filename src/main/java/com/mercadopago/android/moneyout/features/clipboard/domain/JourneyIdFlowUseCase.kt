/*
 * Hands out the journey id flow held on TransferSessionRepository itself, so every use case
 * instance returns the same stream.
 */
package com.mercadopago.android.moneyout.features.clipboard.domain

import com.mercadopago.android.moneyout.features.unifiedhub.transfer.TransferSessionRepository
import kotlinx.coroutines.flow.Flow

class JourneyIdFlowUseCase(
    val repository: TransferSessionRepository
) {
    fun execute(): Flow<String?> = TransferSessionRepository.journeyIdFlow
}
