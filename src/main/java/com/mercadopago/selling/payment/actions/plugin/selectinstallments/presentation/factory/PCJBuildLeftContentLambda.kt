/*
 * Builds the left side of an installment row from just the count with an x suffix and the amount
 * run through the detail factory's formatter.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.InstallmentRowContent

internal class PCJBuildLeftContentLambda(private val input: InstallmentInput, private val detailFactory: InstallmentsDetailFactory) :
    () -> InstallmentRowContent {
    override fun invoke() = with(input) {
        // Only quantity and cost are passed, so the interest label and color keep their
        // constructor defaults.
        InstallmentRowContent(
            quantity = "${installment.count}x",
            cost = detailFactory.amountFormatter.format(amount),
        )
    }
}
