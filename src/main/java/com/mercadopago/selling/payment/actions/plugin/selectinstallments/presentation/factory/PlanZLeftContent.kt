/*
 * Builds the left-hand content of an installment row. It uses the count with an "x" suffix, the
 * formatted input.source amount, and the planZLabel from the owner's provider, shown in the
 * caution color.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

import com.mercadopago.selling.payment.actions.R
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.InstallmentRowContent

internal class PlanZLeftContent(
    private val input: InstallmentRowInput,
    private val owner: PlanZInstallmentRowContentImpl,
) : () -> InstallmentRowContent {
    /**
     * The label is read from the provider property on every invoke, so it always reflects the
     * provider's current value.
     */
    override fun invoke(): InstallmentRowContent =
        InstallmentRowContent(
            primaryText = "${input.installment.count}x",
            secondaryText = owner.amountFormatter.format(amount = input.source),
            tertiaryText = owner.provider.planZLabel,
            descriptionColor = R.color.andes_text_color_caution,
        )
}
