/*
 * Builds the left-hand content of an installment row with only the count plus "x" and the
 * formatted input.source amount. No tertiary text or description color is set, so both fall back
 * to InstallmentRowContent's defaults.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.InstallmentRowContent

internal class PcjLeftContent(
    private val input: InstallmentRowInput,
    private val owner: PCJInstallmentRowContentImpl,
) : () -> InstallmentRowContent {
    /**
     * For example, a count of 4 gives "4x" as the primary text.
     */
    override fun invoke(): InstallmentRowContent =
        InstallmentRowContent(
            primaryText = "${input.installment.count}x",
            secondaryText = owner.amountFormatter
                .format(amount = input.source),
        )
}
