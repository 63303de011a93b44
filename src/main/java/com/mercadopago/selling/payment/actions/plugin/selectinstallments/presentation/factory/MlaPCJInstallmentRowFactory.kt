/*
 * Makes the left text of a multi-installment row from the installment-count phrase alone and keeps
 * the base right-hand total. createRowModel runs inside checkInstallmentsAndRun, so a count of one
 * or less throws before the provider is touched.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowFactoryInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.SelectInstallmentsModel
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.LeftContent2
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.provider.AndroidInstallmentStringProvider
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2

internal class MlaPCJInstallmentRowFactory(
    currencyFormatter: CurrencyFormatter2,
    private val resourceProvider: SelectInstallmentsModel): BaseInstallmentRowFactory(currencyFormatter) {

    override fun createRowModel(input: InstallmentRowFactoryInput): LeftContent2 =
        input.checkInstallmentsAndRun {

            // The constructor accepts the wider SelectInstallmentsModel type, so any other
            // implementation makes this cast throw ClassCastException when the row is created.
            val androidResourceProvider = resourceProvider as AndroidInstallmentStringProvider
            val installments = input.installmentCost.installments
            val descriptionText = androidResourceProvider.manyInstallments(installments)

            LeftContent2(descriptionText)
        }

}
