/*
 * Builds the left-hand content of an installment row. It uses the count with an "x" suffix, the
 * formatted input.source amount, and the promotionLabel from the owner's provider, shown in the
 * positive color.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

import com.mercadopago.selling.payment.actions.R
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.InstallmentRowContent

internal class PromotionLeftContent(
    private val input: InstallmentRowInput,
    private val owner: PromotionInstallmentRowContentImpl,
) : () -> InstallmentRowContent {
    /**
     * The label is read from the provider on each invoke. For example, a count of 9 gives "9x" as
     * the primary text.
     */
    override fun invoke(): InstallmentRowContent =
        InstallmentRowContent(
            primaryText = "${input.installment.count}x",
            secondaryText = owner.amountFormatter.format(amount = input.source),
            tertiaryText = owner.provider.promotionLabel,
            descriptionColor = R.color.andes_text_color_positive,
        )
}
