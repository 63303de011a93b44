/*
 * Builds multi-installment left text by joining the installment-count phrase with the
 * with-interest text, and leaves the right-hand total to the base class. The base check runs
 * first, so the provider is cast and queried only for counts above one.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowFactoryInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.SelectInstallmentsModel
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.LeftContent2
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.provider.AndroidInstallmentStringProvider
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2

internal class MlaPSJInstallmentRowFactory(
    currencyFormatter: CurrencyFormatter2,
    private val resourceProvider: SelectInstallmentsModel): BaseInstallmentRowFactory(currencyFormatter) {

    override fun createRowModel(input: InstallmentRowFactoryInput): LeftContent2 =
        input.checkInstallmentsAndRun {

            // resourceProvider must be an AndroidInstallmentStringProvider, or this cast throws
            // ClassCastException.
            val androidResourceProvider = resourceProvider as AndroidInstallmentStringProvider
            val installments = input.installmentCost.installments
            val pluralsResource = androidResourceProvider.manyInstallments(installments)
            val interestText = androidResourceProvider.getWithInterestText()

            // The separator is a single space, so phrases A and B become "A B". Nothing is
            // trimmed, so an empty interest text leaves a trailing space.
            val text = listOf(pluralsResource, interestText).joinToString(" ")

            LeftContent2(text)
        }
}
