/*
 * Builds a row from the provider's withoutInstallmentsText and the formatted total, with no
 * installments check on either side. Both overrides ignore installmentCost, so any count,
 * including zero, yields the same left and right content.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowFactoryInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.SelectInstallmentsModel
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.LeftContent2
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.RightContent2
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.provider.AndroidInstallmentStringProvider
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2

internal class MlcSingleInstallmentRowContent(
    currencyFormatter: CurrencyFormatter2,
    private val resourceProvider: SelectInstallmentsModel): BaseInstallmentRowFactory(currencyFormatter) {

    /**
     * The return type is inferred as LeftContent2. The cast throws ClassCastException if
     * resourceProvider is some other SelectInstallmentsModel.
     */
    override fun createRowModel(input: InstallmentRowFactoryInput) =
        LeftContent2((resourceProvider as AndroidInstallmentStringProvider).withoutInstallmentsText)

    /**
     * This is never null, unlike the base version, which returns null for one installment or
     * fewer. The formatted total is passed positionally to RightContent2.
     */
    override fun createDetailModel(input: InstallmentRowFactoryInput) =
        RightContent2(currencyFormatter.format2(input.totalAmount))

}
