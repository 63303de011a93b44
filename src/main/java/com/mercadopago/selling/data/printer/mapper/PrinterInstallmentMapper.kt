/*
 * Formats the cash-payment lines of a receipt, and does so only when the payment type is CASH. Any
 * other type, or no payment model at all, yields null.
 */
package com.mercadopago.selling.data.printer.mapper

import com.mercadopago.selling.data.SellingData
import com.mercadopago.selling.data.domain.model.cashpayment.PaymentType
import com.mercadopago.selling.data.domain.model.printer.CashPrinterModel
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter2
import com.mercadopago.selling.utils.extensions.orZero

class PrinterInstallmentMapper(
    private val currencyFormatter: CurrencyFormatter2
) {

    fun toCashPrinter(sellingData: SellingData): CashPrinterModel? =
        if (sellingData.paymentModel?.paymentType == PaymentType.CASH) {
            val amountModel = sellingData.paymentAmountModel
            val iva = amountModel.iva.orZero()
            val tip = amountModel.tip.orZero()
            val totalAmount = amountModel.amount.orZero()
            // The subtotal adds the tip to the amount. For example, amount 100 and tip 10 give
            // 110.
            val subTotal = totalAmount + tip
            // The arguments are positional, in the order IVA, tip, amount, subtotal, and each one
            // has been formatted by format2.
            CashPrinterModel(
                currencyFormatter.format2(iva),
                currencyFormatter.format2(tip),
                currencyFormatter.format2(totalAmount),
                currencyFormatter.format2(subTotal)
            )
        } else {
            null
        }
}
