/*
 * Builds the left side of an installment row from one InstallmentInput. The row holds the count
 * with an x suffix and the amount run through the row factory's formatter. It also holds the
 * interest-free string, paired with the string provider's positive color.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

import com.mercadopago.selling.payment.actions.ActionsStringResources
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.InstallmentRowContent

/**
 * Left content of an installment row: quantity, amount and interest-free label.
 */
internal class PSJBuildLeftContentLambda(
    private val input: InstallmentInput,
    private val rowFactory: InstallmentsRowFactory
) : () -> InstallmentRowContent? {
    override fun invoke(): InstallmentRowContent {
        val installmentCount = input.installment.count
        // A count of 3 gives the quantity 3x. The count is read once into a local and used only
        // here.
        val qty = "${installmentCount}x"
        val formattedAmount = rowFactory.amountFormatter.format(input.amount)
        // The label and the color both come from the same string provider, so this row always
        // shows the interest-free text in the positive color.
        val interestFree = rowFactory.stringProvider.getString(ActionsStringResources.isp_sf_payment_actions_interest_free)
        val colorPositive = rowFactory.stringProvider.positiveColor
        return InstallmentRowContent(
            quantity = qty,
            cost = formattedAmount,
            interestLabel = interestFree,
            interestColor = colorPositive
        )
    }
}
