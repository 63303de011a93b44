/*
 * Converts a SignatureModel into a SignatureInput, formatting the chosen amount through
 * CurrencyFormatter2 and labelling the installment count.
 */
package com.mercadopago.selling.data.domain.model.signature.mapper

import com.mercadopago.selling.data.domain.model.signature.CardType
import com.mercadopago.selling.data.domain.model.signature.SignatureInput
import com.mercadopago.selling.data.domain.model.signature.SignatureModel
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2

import java.math.BigDecimal

class SignatureMapper(
    private val currencyFormatter: CurrencyFormatter2,
) {

    fun toSignatureInput(signatureModel: SignatureModel): SignatureInput {

        // Null when cardType is null, and the later isDebitCard == true check treats that as not
        // debit.
        val isDebitCard = signatureModel.cardType?.let { cardType -> cardType == CardType.DEBIT_CARD }

        val usingInstallments = signatureModel.installments > 1
        // Uses compareTo so 100.00 and 100 match; a null totalPaidAmount gives false.
        val interestFree = usingInstallments && signatureModel.totalPaidAmount?.compareTo(signatureModel.amount) == 0
        // With 3 installments shows installmentAmount, otherwise amount; a null result falls back
        // to zero.
        val amount = (if (usingInstallments) {
            signatureModel.installmentAmount
        } else {
            signatureModel.amount
        }) ?: BigDecimal.ZERO

        return SignatureInput(
            amount = currencyFormatter.format2(amount),
            installments = when {
                // For example, 3 gives "3x", and 1 or fewer gives an empty label.
                signatureModel.installments > 1 -> "${signatureModel.installments}x"
                else -> ""
            },
            interestFree = interestFree,
            isTotalAmount = isDebitCard == true || !usingInstallments,
            poiModel = signatureModel.poiModel
        )
    }
}
