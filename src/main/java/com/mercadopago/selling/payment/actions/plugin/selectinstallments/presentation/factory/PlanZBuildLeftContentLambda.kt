/*
 * Builds the left side of an installment row whose interest label is the badge factory's
 * planZLabel, shown in its cautionColor. The label sits beside the count with an x suffix and the
 * amount formatted by the same factory.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.InstallmentRowContent

internal class PlanZBuildLeftContentLambda(private val input: InstallmentInput, private val badgeFactory: InstallmentsBadgeFactory) :
    () -> InstallmentRowContent {

    /**
     * All four values come from the input and from the factory's formatter and type info, and no
     * string lookup is made here.
     */
    override fun invoke() = with(input) {
        InstallmentRowContent(
            quantity = "${installment.count}x",
            cost = badgeFactory.amountFormatter.format(amount),
            interestLabel = badgeFactory.typeInfo.planZLabel,
            interestColor = badgeFactory.typeInfo.cautionColor
        )
    }
}
