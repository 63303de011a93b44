/*
 * Builds the left side of an installment row whose interest label is the cost factory's
 * promotionLabel, shown in its positiveColor. The label sits beside the count with an x suffix and
 * the amount formatted by the same factory.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.InstallmentRowContent

internal class PromotionBuildLeftContentLambda(private val input: InstallmentInput, private val costFactory: InstallmentsCostFactory) :
    () -> InstallmentRowContent {

    /**
     * A count of 4 gives the quantity 4x. The label and the color are taken unchanged from the
     * cost factory's type info.
     */
    override fun invoke() = with(input) {
        InstallmentRowContent(
            quantity = "${installment.count}x",
            cost = costFactory.amountFormatter.format(amount),
            interestLabel = costFactory.typeInfo.promotionLabel,
            interestColor = costFactory.typeInfo.positiveColor
        )
    }
}
