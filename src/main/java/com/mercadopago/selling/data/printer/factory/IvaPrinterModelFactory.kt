/*
 * Chooses the device section of a receipt. A supplied cash model always wins and is wrapped as
 * WithCash. Without one, the IVA from the payment amounts is formatted with its currency symbol
 * and becomes WithoutCash.
 */
package com.mercadopago.selling.data.printer.factory

import com.mercadopago.selling.data.SellingData
import com.mercadopago.selling.data.domain.model.printer.CashPrinterModel
import com.mercadopago.selling.data.domain.model.printer.PrinterDevice
import com.mercadopago.selling.data.domain.model.printer.WithCash
import com.mercadopago.selling.data.domain.model.printer.WithoutCash
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter
import java.math.BigDecimal

class IvaPrinterModelFactory(
    private val currencyFormatter: CurrencyFormatter,
) {

    fun createPrinterModel(
        cashPrinterModel: CashPrinterModel?,
        sellingData: SellingData,
    ): PrinterDevice? = when {
        cashPrinterModel != null -> {
            WithCash(cashPrinterModel)
        }
        else ->
            with(sellingData.paymentAmountModel) {
                // An IVA that is null, zero or negative yields null, so the receipt gets no device
                // section.
                iva?.takeIf { it > BigDecimal.ZERO }?.let { ivaNotNull ->
                    WithoutCash(
                        iva = currencyFormatter.formatWithSymbol(ivaNotNull)
                    )
                }
            }
    }

}
