/*
 * Builds the left side of an installment row from one InstallmentInput. The row holds the count
 * with an x suffix and the amount run through the item factory's formatter. It also holds the
 * interest-free string from the factory's string provider, shown in that provider's positive
 * color.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

import com.mercadopago.selling.payment.actions.ActionsStringResources
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.InstallmentRowContent

/**
 * Left content of an MLB installment row: quantity, amount and interest-free label.
 */
internal class MLBPSJBuildLeftContentLambda(
    private val input: InstallmentInput,
    private val itemFactory: InstallmentsItemFactory
) : () -> InstallmentRowContent? {
    /**
     * The return type narrows the nullable function type to non-null, because this builder never
     * produces null.
     */
    override fun invoke(): InstallmentRowContent {
        // A count of 6 gives the quantity 6x.
        val qty = "${input.installment.count}x"
        val formattedAmount = itemFactory.amountFormatter.format(input.amount)
        val interestFree = itemFactory.stringProvider.getString(ActionsStringResources.isp_sf_payment_actions_interest_free)
        val colorPositive = itemFactory.stringProvider.positiveColor
        return InstallmentRowContent(
            quantity = qty,
            cost = formattedAmount,
            interestLabel = interestFree,
            interestColor = colorPositive
        )
    }
}
