/*
 * Builds the left side of an installment row whose interest label is the total factory's
 * simpleLabel, shown in its simpleColor. The label sits beside the count with an x suffix and the
 * amount formatted by the same factory.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.InstallmentRowContent

internal class SimpleBuildLeftContentLambda(private val input: InstallmentInput, private val totalFactory: InstallmentsTotalFactory) :
    () -> InstallmentRowContent {

    /**
     * The quantity and cost follow the same pattern as the Plan Z and promotion builders. This row
     * differs from them only in reading the simple label and color pair from the total factory's
     * type info.
     */
    override fun invoke() = with(input) {
        InstallmentRowContent(
            quantity = "${installment.count}x",
            cost = totalFactory.amountFormatter.format(amount),
            interestLabel = totalFactory.typeInfo.simpleLabel,
            interestColor = totalFactory.typeInfo.simpleColor
        )
    }
}
