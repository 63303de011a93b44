/*
 * Builds the left-hand content of an installment row. It uses the count with an "x" suffix, the
 * formatted input.source amount, and the interest-free resource string from the owner's provider,
 * shown in the positive color.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

import com.mercadopago.selling.payment.actions.R
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.InstallmentRowContent

internal class PsjLeftContent(
    private val input: InstallmentRowInput,
    private val owner: PSJInstallmentRowContentImpl,
) : () -> InstallmentRowContent {
    /**
     * For example, a count of 10 gives "10x". The amount and string are resolved again on each
     * invoke.
     */
    override fun invoke(): InstallmentRowContent =
        InstallmentRowContent(
            primaryText = "${input.installment.count}x",
            secondaryText = owner.amountFormatter.format(amount = input.source),
            tertiaryText = owner.provider.getString(id = R.string.isp_sf_payment_actions_interest_free),
            descriptionColor = R.color.andes_text_color_positive,
        )
}
