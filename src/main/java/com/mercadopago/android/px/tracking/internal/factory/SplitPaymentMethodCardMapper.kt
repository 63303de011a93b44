/*
 * Turns one split-payment selection and its split amount data into a tracking card. The selected
 * key's id goes into either the card slot or the account-money slot. Installment cost, pricing and
 * charge are then taken from the split data and from the charge repository.
 */
package com.mercadopago.android.px.tracking.internal.factory

import com.google.android.gms.internal.mlkit_vision_face.t3
import com.mercadopago.android.px.internal.features.one_tap.split.domain.SplitPaymentMethodData
import com.mercadopago.android.px.internal.features.one_tap.split.domain.SplitSelectionBM
import com.mercadopago.android.px.internal.repository.ItemsConfigRepository
import com.mercadopago.android.px.model.PaymentTypes
import com.mercadopago.android.px.tracking.internal.model.PayerCostInfo
import com.mercadopago.android.px.tracking.internal.model.SplitPaymentMethodCardTM

internal object SplitPaymentMethodCardMapper {

    fun toSplitPaymentMethodCard(
        paymentMethodKey: SplitSelectionBM.PaymentMethodKeyBM,
        splitPaymentMethodData: SplitPaymentMethodData,
        chargeRepository: ItemsConfigRepository
    ): SplitPaymentMethodCardTM {
        // Card payment types put the key id in cardId and leave accountMoneyId null, and every
        // other type does the reverse, so exactly one of the two is set.
        val (cardId, accountMoneyId) = if (PaymentTypes.isCardPaymentType(paymentMethodKey.paymentTypeId)) {
            paymentMethodKey.id to null
        } else null to paymentMethodKey.id

        return with(paymentMethodKey) {
            // payerCostInfo is null when no installment index is selected or the split data has no
            // payer costs, and the index is used directly as a list position. charge is null when
            // the repository holds nothing for the payment type.
            SplitPaymentMethodCardTM(
            cardId = cardId,
            paymentMethodId = paymentMethodId,
            type = paymentTypeId,
            amount = splitPaymentMethodData.amount,
            payerCostInfo = selectedInstallmentsIndex
                ?.let { ordinal -> splitPaymentMethodData.payerCosts?.get(ordinal) }
                ?.run(::PayerCostInfo),
            pricing = t3.k(splitPaymentMethodData.pricing),
            charge = chargeRepository[paymentTypeId]
                ?.let { t3.i(it) },
            accountMoneyId = accountMoneyId,
            )
        }
    }
}
