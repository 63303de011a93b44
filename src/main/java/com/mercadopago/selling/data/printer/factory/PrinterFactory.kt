package com.mercadopago.selling.data.printer.factory

import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

/**
 * Built by the selling modules' factories and handed on; it keeps what it was built with.
 */
class PrinterFactory(
    val currencyFormatter: CurrencyFormatter
)
