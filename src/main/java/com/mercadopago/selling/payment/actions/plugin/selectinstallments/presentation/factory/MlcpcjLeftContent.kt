/*
 * Builds the left-hand content of an installment row, filling only the primary text. That text is
 * the count, a space, and the installments string from the owner's provider; all other fields keep
 * InstallmentRowContent's defaults.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

import com.mercadopago.selling.payment.actions.R
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.InstallmentRowContent

internal class MlcpcjLeftContent(
    private val input: InstallmentRowInput,
    private val owner: MLCPCJInstallmentRowContentImpl,
) : () -> InstallmentRowContent {
    override fun invoke(): InstallmentRowContent =
        InstallmentRowContent(
            primaryText = "${input.installment.count} ${owner.provider.getString(id = R.string.isp_sf_payment_actions_installments)}"
        )
}
