/*
 * Builds the left side of an installment row that holds only a quantity label. The label is the
 * installment count, a space, and the installments word looked up through the header factory's
 * string provider.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

import com.mercadopago.selling.payment.actions.ActionsStringResources
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.InstallmentRowContent

internal class MLCPCJBuildLeftContentLambda(private val input: InstallmentInput, private val headerFactory: InstallmentsHeaderFactory) :
    () -> InstallmentRowContent {

    override fun invoke() = with(input) {
        // For a count of 3 the label reads 3, a space, then the resolved word. No amount or
        // interest values are passed, so those fields keep InstallmentRowContent's defaults.
        val quantityWithInstallments = buildString {
            append(installment.count)
            append(" ")
            append(headerFactory.stringProvider.getString(ActionsStringResources.isp_sf_payment_actions_installments))
        }
        InstallmentRowContent(quantityWithInstallments)
    }
}
