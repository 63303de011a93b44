/*
 * Puts the installment-count phrase and the formatted total together in the left text. It also
 * overrides createDetailModel to return null, so the total appears once, on the left. The left
 * text is built only after the base check passes for counts above one.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowFactoryInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.SelectInstallmentsModel
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.LeftContent2
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.RightContent2
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.provider.AndroidInstallmentStringProvider
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2

internal class MlcPCJInstallmentRowContent(
    currencyFormatter: CurrencyFormatter2,
    private val resourceProvider: SelectInstallmentsModel): BaseInstallmentRowFactory(currencyFormatter) {

    override fun createRowModel(input: InstallmentRowFactoryInput): LeftContent2 =
        input.checkInstallmentsAndRun {

            // The cast needs resourceProvider to be an AndroidInstallmentStringProvider; any other
            // SelectInstallmentsModel throws ClassCastException here.
            val androidResourceProvider = resourceProvider as AndroidInstallmentStringProvider
            val installments = input.installmentCost.installments
            val installmentsText = androidResourceProvider.manyInstallments(installments)

            // Joined with " • ": phrase P and total T give "P • T". T comes from the same
            // currencyFormatter the base class would use for the right side.
            val descriptionText = listOf(installmentsText, currencyFormatter.format2(input.totalAmount))
                .joinToString(" • ")

            LeftContent2(descriptionText)
        }

    /**
     * Returns null for every count. This replaces the base detail, which would repeat the total
     * already placed in the left text.
     */
    override fun createDetailModel(input: InstallmentRowFactoryInput): RightContent2? {
        return null
    }
}
