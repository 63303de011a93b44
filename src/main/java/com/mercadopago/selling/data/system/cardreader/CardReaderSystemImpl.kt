/*
 * Builds the card reader feature's input from the shared selling data. Each read of featureData
 * casts the repository to DefaultDataRepository and takes its current source. It checks that the
 * source and its payment amount are present, then wraps the amount with the rebranding flag in a
 * Result. Any thrown error becomes a failure instead of escaping.
 */
package com.mercadopago.selling.data.system.cardreader

import com.mercadopago.selling.data.domain.exception.requireField
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.model.SellingFeature
import com.mercadopago.selling.data.domain.model.cardreader.CardReaderSystemInput
import com.mercadopago.selling.utils.idempotency.IdempotencyKeys

class CardReaderSystemImpl(
    private val sellingDataSource: DataRepositoryMarker,
    private val idempotencyKeyGenerator: IdempotencyKeys
) : CardReaderSystem {
    private val feature = SellingFeature.CARD_READER
    override val sellingFeature: SellingFeature
        get() = feature

    /**
     * Recomputed on every access, so it reflects the source as it stands at that moment rather
     * than a cached value.
     */
    override val featureData: Result<CardReaderSystemInput>
        get() =
            try {
                val sellingData = (sellingDataSource as DefaultDataRepository).getSource()
                requireField(sellingData, "sellingData")
                val amount = sellingData
                    .paymentAmountModel
                    .amount
                requireField(amount, "amount")
                val rebranding = sellingData
                    .isRebrandingEnabled
                Result.success(
                    CardReaderSystemInput(
                        amount = amount,
                        isRebranding = rebranding
                    )
                )
            } catch (throwable: Throwable) {
                Result.failure(throwable)
            }
}
