/*
 * Builds the left-hand content of an installment row. The primary text is the count with a
 * "cuotas" literal, and the secondary text is "de " plus the formatted input.source amount. The
 * tertiary text is the interest-free resource string, shown in the positive color.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

import com.mercadopago.selling.payment.actions.R
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.InstallmentRowContent

internal class MlcpsjLeftContent(
    private val input: InstallmentRowInput,
    private val owner: MLCPSJInstallmentRowContentImpl,
) : () -> InstallmentRowContent {
    override fun invoke(): InstallmentRowContent =
        InstallmentRowContent(
            primaryText = "${input.installment.count} cuotas",
            secondaryText = "de ${owner.amountFormatter.format(amount = input.source)}",
            tertiaryText = owner.provider.getString(id = R.string.isp_sf_payment_actions_interest_free),
            descriptionColor = R.color.andes_text_color_positive,
        )
}
