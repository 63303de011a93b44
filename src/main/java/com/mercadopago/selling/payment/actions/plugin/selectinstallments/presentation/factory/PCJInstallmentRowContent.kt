/*
 * Builds multi-installment left text from the raw count and the formatted total without any string
 * provider, and keeps the base right-hand total.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowFactoryInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.LeftContent2
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2

internal class PCJInstallmentRowContent(currencyFormatter: CurrencyFormatter2):
    BaseInstallmentRowFactory(currencyFormatter)
{

    override fun createRowModel(input: InstallmentRowFactoryInput): LeftContent2 =
        input.checkInstallmentsAndRun {
            // The count is plain toString, not a provider phrase. For example, 12 installments and
            // total T give "12 • T".
            val descriptionText = listOf(input.installmentCost.installments.toString(),
                                         currencyFormatter.format2(input.totalAmount))
                .joinToString(" • ")

            LeftContent2(descriptionText)
        }
}
