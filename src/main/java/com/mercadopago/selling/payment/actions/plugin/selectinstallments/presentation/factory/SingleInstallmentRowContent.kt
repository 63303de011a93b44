/*
 * Fills a row with the provider's onePurchaseText on the left and the formatted total on the
 * right. Neither override uses the installments check, so both methods return for any count,
 * including zero or one.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowFactoryInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.SelectInstallmentsModel
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.LeftContent2
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.RightContent2
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.provider.AndroidInstallmentStringProvider
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2

internal class SingleInstallmentRowContent(
    currencyFormatter: CurrencyFormatter2,
    private val resourceProvider: SelectInstallmentsModel): BaseInstallmentRowFactory(currencyFormatter) {

    /**
     * The return type is inferred as LeftContent2. The cast throws ClassCastException unless
     * resourceProvider is an AndroidInstallmentStringProvider.
     */
    override fun createRowModel(input: InstallmentRowFactoryInput) =
        LeftContent2((resourceProvider as AndroidInstallmentStringProvider).onePurchaseText)

    /**
     * This is non-null for every input, unlike the base version, which returns null at one
     * installment or fewer.
     */
    override fun createDetailModel(input: InstallmentRowFactoryInput) =
        RightContent2(currencyFormatter.format2(input.totalAmount))
}
