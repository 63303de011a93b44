/*
 * Reports whether a chip read ended with the card removed, by checking the configured card reading
 * method and asking the chip transaction request.
 */
package com.mercadopago.selling.core.domain.usecase

import com.mercadopago.selling.data.domain.model.CardReadingMethod
import com.mercadopago.selling.data.domain.model.writechiptransaction.ChipTransactionRequest
import com.mercadopago.selling.data.domain.repository.SellingRepository

class ChipReadingCheckUseCase(
    private val readerManager: ChipTransactionRequest,
    private val cardPresentRepository: SellingRepository
) {
    suspend fun checkChipReading(): Boolean {
        // A failed or empty feature-data result counts as no chip reading and returns false.
        val cardReadingMethod = cardPresentRepository.getFeatureData().getOrNull() ?: return false

        if (cardReadingMethod == CardReadingMethod.CHIP) {
            if (readerManager.isCardRemoved()){
                return true
            }
        }
        return false
    }
}
