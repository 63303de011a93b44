/*
 * Sets the left text of a multi-installment row to the provider's installment-count phrase alone,
 * with no total or interest text appended. The right side keeps the base behaviour, a formatted
 * total for counts above one. The base check runs before the provider is cast.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowFactoryInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.SelectInstallmentsModel
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.LeftContent2
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.provider.AndroidInstallmentStringProvider
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2

internal class MlcPSJInstallmentRowFactory(
    currencyFormatter: CurrencyFormatter2,
    private val resourceProvider: SelectInstallmentsModel): BaseInstallmentRowFactory(currencyFormatter) {

    override fun createRowModel(input: InstallmentRowFactoryInput): LeftContent2 =
        input.checkInstallmentsAndRun {

            // The cast throws ClassCastException unless resourceProvider is an
            // AndroidInstallmentStringProvider.
            val androidResourceProvider = resourceProvider as AndroidInstallmentStringProvider
            val installments = input.installmentCost.installments
            val installmentsText = androidResourceProvider.manyInstallments(installments)

            // Unlike PSJInstallmentRowFactory, this appends nothing to the phrase, so the total
            // reaches the row only through the inherited createDetailModel.
            LeftContent2(installmentsText)
        }

}
