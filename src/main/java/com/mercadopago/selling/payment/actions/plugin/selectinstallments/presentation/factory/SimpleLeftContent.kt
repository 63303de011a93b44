/*
 * Builds the left-hand content of an installment row. It uses the count with an "x" suffix, the
 * formatted input.source amount, and the simpleLabel from the owner's provider, colored with
 * andes_blue_mp_600.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

import com.mercadopago.selling.payment.actions.R
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.InstallmentRowContent

internal class SimpleLeftContent(
    private val input: InstallmentRowInput,
    private val owner: SimpleInstallmentRowContentImpl,
) : () -> InstallmentRowContent {
    /**
     * The label is read from the provider on each invoke. For example, a count of 2 gives "2x" as
     * the primary text.
     */
    override fun invoke(): InstallmentRowContent =
        InstallmentRowContent(
            primaryText = "${input.installment.count}x",
            secondaryText = owner.amountFormatter.format(amount = input.source),
            tertiaryText = owner.provider.simpleLabel,
            descriptionColor = R.color.andes_blue_mp_600,
        )
}
