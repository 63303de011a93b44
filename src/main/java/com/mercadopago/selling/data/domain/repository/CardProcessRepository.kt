/*
 * Reads and updates the selling state held in the source of a DefaultDataRepository. buildPtmTrack
 * turns the card, installment, payment and amount data into a FrictionEventModel tagged with a
 * caller-supplied error code. recordError swaps the state's payment error for a card-process one.
 * Both methods cast the injected DataRepositoryMarker to DefaultDataRepository. If the cast fails,
 * buildPtmTrack returns a failed Result, while recordError lets the ClassCastException propagate.
 */
package com.mercadopago.selling.data.domain.repository

import com.mercadopago.selling.data.DataRepositoryMarker
import com.mercadopago.selling.data.DefaultDataRepository
import com.mercadopago.selling.data.domain.exception.SellingDataException
import com.mercadopago.selling.data.domain.model.PaymentErrorModel
import com.mercadopago.selling.data.domain.model.ptmtrack.FrictionEventModel
import com.mercadopago.selling.data.util.exception.PaymentError
import com.mercadopago.selling.utils.extensions.lower
import com.mercadopago.selling.utils.extensions.orFalse
import com.mercadopago.selling.utils.extensions.orZero

internal class CardProcessRepository(
    private val sellingDataSource: DataRepositoryMarker
) : SellingStateRepository, CardProcessDataRepository {

    fun buildPtmTrack(
        errorCode: String
    ): Result<FrictionEventModel> = runCatching {
        // A null source becomes a failed Result holding SellingDataException instead of escaping
        // the method, because the throw happens inside runCatching.
        val sellingData =
            (sellingDataSource as DefaultDataRepository).source
                ?: throw SellingDataException("CardProcess", "sellingData")

        val cardModel = sellingData.cardModel
        val installmentModel = sellingData.installmentModel
        val paymentModel = sellingData.paymentModel
        val amount = sellingData.paymentAmountModel

        // Only paymentAmountModel is dereferenced without a null check. When their values are
        // missing, issuer id, payment method id and type fall back to empty strings through
        // orEmpty. Bin, reading method, external reference, scheme, processor and tip may stay
        // null.
        FrictionEventModel(
            amount = amount.amount.orZero(),
            bin = cardModel?.bin,
            readingMethod = cardModel?.readingMethod,
            externalReference = cardModel?.cartId?.toString(),
            installmentsCount = installmentModel?.selectedInstallment?.installmentsCount.orZero(),
            cardScheme = installmentModel?.selectedInstallment?.scheme?.lower(),
            fallbackIndicator = cardModel?.presentModel?.fallbackIndicator.orFalse(),
            issuerId = paymentModel?.selectedPaymentMethod?.issuer?.id?.toString().orEmpty(),
            paymentInstitutionId = paymentModel?.postPaymentModel?.processor,
            tipAmount = amount.tip,
            paymentMethodId = paymentModel?.selectedPaymentMethod?.id.orEmpty(),
            type = cardModel?.type?.lower().orEmpty(),
            finalStateCode = errorCode
        )
    }

    /**
     * When source is null nothing is written. Otherwise source is replaced by a copy whose
     * paymentErrorModel wraps this error, which overwrites any earlier one.
     */
    fun recordError(error: PaymentError.CardProcess) {
        with(sellingDataSource as DefaultDataRepository) {
            source
                ?.copy(
                    paymentErrorModel = PaymentErrorModel(
                        paymentErrorCause = error
                    )
                )
                ?.let { source = it }
        }
    }
}
