/*
 * Builds the left side of an installment row with fixed Spanish wording around the count and
 * around the amount formatted by the footer factory. It adds the interest-free string from the
 * string provider, paired with the provider's positive color.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

import com.mercadopago.selling.payment.actions.ActionsStringResources
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.InstallmentRowContent

/**
 * Left content of an MLC installment row: "<n> cuotas", "de <amount>" and interest-free label.
 */
internal class MLCPSJBuildLeftContentLambda(private val input: InstallmentInput, private val footerFactory: InstallmentsFooterFactory) :
    () -> InstallmentRowContent? {
    /**
     * The non-null return type narrows the nullable function type, so callers of this class never
     * get null.
     */
    override fun invoke(): InstallmentRowContent {
        // The word cuotas is written in the code, while the interest label below is looked up
        // through the string provider. A count of 12 gives 12 cuotas.
        val qty = "${input.installment.count} cuotas"
        // The formatted amount is prefixed with de and a space, so the cost reads de followed by
        // whatever the formatter returns.
        val cost = "de ${footerFactory.amountFormatter.format(input.amount)}"
        val interestFree = footerFactory.stringProvider.getString(ActionsStringResources.isp_sf_payment_actions_interest_free)
        val colorPositive = footerFactory.stringProvider.positiveColor
        return InstallmentRowContent(
            quantity = qty,
            cost = cost,
            interestLabel = interestFree,
            interestColor = colorPositive
        )
    }
}
