/*
 * Joins the installment-count phrase and the with-interest text into the left text of a
 * multi-installment row, and inherits the base right-hand total. Because the base check comes
 * first, counts of one or less throw before the provider cast runs.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowFactoryInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.SelectInstallmentsModel
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.LeftContent2
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.provider.AndroidInstallmentStringProvider
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2

internal class MlbPSJInstallmentRowFactory(
    currencyFormatter: CurrencyFormatter2,
    private val resourceProvider: SelectInstallmentsModel): BaseInstallmentRowFactory(currencyFormatter) {

    override fun createRowModel(input: InstallmentRowFactoryInput): LeftContent2 =
        input.checkInstallmentsAndRun {

            // The cast throws ClassCastException if the injected SelectInstallmentsModel is not an
            // AndroidInstallmentStringProvider.
            val androidResourceProvider = resourceProvider as AndroidInstallmentStringProvider
            val installments = input.installmentCost.installments
            val pluralResourceResult = androidResourceProvider.manyInstallments(installments)
            val withInterestText = androidResourceProvider.getWithInterestText()

            // Phrases A and B become "A B". No separator is added beyond the one space, and an
            // empty part still leaves that space.
            val text = listOf(pluralResourceResult, withInterestText).joinToString(" ")

            LeftContent2(text)
        }

}
