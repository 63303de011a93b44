/*
 * Makes multi-installment left text from the provider's count phrase followed by the formatted
 * total, and inherits the base right-hand total. The base check rejects one or fewer installments
 * before the provider cast runs, so those inputs never reach the string provider.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowFactoryInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.SelectInstallmentsModel
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.LeftContent2
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.provider.AndroidInstallmentStringProvider
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2

internal class PSJInstallmentRowFactory(
    currencyFormatter: CurrencyFormatter2,
    private val resourceProvider: SelectInstallmentsModel): BaseInstallmentRowFactory(currencyFormatter) {

    override fun createRowModel(input: InstallmentRowFactoryInput): LeftContent2 =
        input.checkInstallmentsAndRun {

            // resourceProvider must be an AndroidInstallmentStringProvider; any other
            // SelectInstallmentsModel makes this cast throw ClassCastException.
            val stringProvider = resourceProvider as AndroidInstallmentStringProvider
            val installments = input.installmentCost.installments
            val installmentsText = stringProvider.manyInstallments(installments)

            // Joined with " • ": phrase P and total T give "P • T". Because createDetailModel is
            // inherited, the same T is also produced on the right for this input.
            val descriptionText = listOf(installmentsText, currencyFormatter.format2(input.totalAmount))
                .joinToString(" • ")

            LeftContent2(descriptionText)
        }
}
