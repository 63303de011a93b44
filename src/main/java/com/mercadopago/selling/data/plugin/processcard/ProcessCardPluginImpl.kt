/*
 * Reads card details from the repository's selling data and writes card-reading results back into
 * it. fetchCardType returns a card type name paired with an international-card flag inside a
 * Result, but a missing sellingData is thrown as SellingDataException instead of being returned as
 * a failed Result. updateCardData and setCardFlag follow a read, copy and assign pattern on
 * DefaultDataRepository.sellingData and do nothing when it is null.
 */
package com.mercadopago.selling.data.plugin.processcard

import com.quanerex.android.commons.core.model.SiteId
import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.exception.SellingDataException
import com.mercadopago.selling.data.domain.model.processcard.CardDataModel
import com.mercadopago.selling.data.domain.model.signature.CardType
import com.mercadopago.selling.utils.extensions.orFalse

class ProcessCardPluginImpl(
    private val sellingDataSource: DataRepositoryMarker
) : ProcessCardPlugin {
    override fun fetchCardType(): Result<Pair<String, Boolean>> {
        val source = (sellingDataSource as DefaultDataRepository).sellingData
            ?: throw SellingDataException("ProcessCardPluginRepositoryImpl", "sellingData")
        // The card type is only reported for the MLC site
        if(source.siteModel.siteId != SiteId.MLC) return Result.success(CardType.NONE.name to false)

        // A null anywhere in this chain reaches orFalse instead of throwing.
        val isInternationalCard = source.paymentModel?.selectedPaymentMethod?.isInternationalCard.orFalse()
        // For example, an MLC sale with no cardModel and a domestic card yields ("NONE", false).
        return Result.success((source.cardModel?.type ?: CardType.NONE).name to isInternationalCard)
    }

    override fun updateCardData(cardData: CardDataModel) {
        val repository = sellingDataSource as DefaultDataRepository
        val sellingData = repository.sellingData
        if (sellingData != null) {
            // If cardModel is null it stays null, so the present, holder and reading-method data
            // are not kept.
            val cardModel = sellingData.cardModel?.copy(
                presentModel = cardData.cardPresent,
                holderModel = cardData.cardHolder,
                readingMethod = cardData.readingMethod
            )

            // processor and transactionData land only in an existing postPaymentModel; a missing
            // paymentModel or postPaymentModel leaves them unstored.
            val postPaymentModel = sellingData.paymentModel?.postPaymentModel?.copy(
                processor = cardData.processor,
                transactionData = cardData.transactionData
            )

            val paymentModel = sellingData.paymentModel?.copy(
                postPaymentModel = postPaymentModel
            )

            // Both rebuilt models go into one copy, so the card and payment parts are replaced in
            // a single assignment.
            repository.sellingData = sellingData.copy(
                cardModel = cardModel,
                paymentModel = paymentModel
            )
        }
    }

    override fun setCardFlag(flag: Boolean) {
        val repository = sellingDataSource as DefaultDataRepository
        val sellingData = repository.sellingData
        if (sellingData != null) {
            // controlModel is accessed without a safe call, so the flag is always written when
            // sellingData exists.
            repository.sellingData = sellingData.copy(
                controlModel = sellingData.controlModel.copy(loadingCardFlag = flag)
            )
        }
    }

    companion object
}
