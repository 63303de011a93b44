/*
 * Builds the two halves of an installment row from an InstallmentRowFactoryInput: createRowModel
 * gives the left text and createDetailModel gives the optional right-hand amount. Subclasses
 * override either method. They can put their left text behind checkInstallmentsAndRun, and they
 * share currencyFormatter for any amount text.
 */
package com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.factory

import com.mercadopago.selling.payment.actions.plugin.selectinstallments.domain.model.InstallmentRowFactoryInput
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.LeftContent2
import com.mercadopago.selling.payment.actions.plugin.selectinstallments.presentation.model.RightContent2
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2

internal open class BaseInstallmentRowFactory(protected val currencyFormatter: CurrencyFormatter2) {

    /** Runs [block] only for inputs with more than one installment. */
    protected fun <T> InstallmentRowFactoryInput.checkInstallmentsAndRun(block: () -> T): T {
        // Zero, one and negative counts all throw before block runs, so an override wrapped in
        // this never sees them. For example, installments = 1 raises IllegalArgumentException out
        // of createRowModel, and no fallback row is built.
        if (installmentCost.installments <= 1) {
            throw IllegalArgumentException("Installments must be greater than 1")
        }
        return block()
    }

    /**
     * The default left text is an empty string, used by subclasses that do not override this.
     */
    open fun createRowModel(input: InstallmentRowFactoryInput): LeftContent2 {
        return LeftContent2("")
    }

    open fun createDetailModel(input: InstallmentRowFactoryInput): RightContent2? {
        // With 3 installments, the formatted total goes into amountSummary. With 1 or fewer the
        // result is null, so the row has no right content.
        return if (input.installmentCost.installments > 1)
            RightContent2(amountSummary = currencyFormatter.format2(input.totalAmount))
        else null
    }
}
