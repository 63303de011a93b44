/*
 * Creates a PrinterFactory that receives the located CurrencyFormatter.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.data.printer.factory.PrinterFactory
import com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter

internal object PrinterFactoryCreator : () -> PrinterFactory {
    override fun invoke(): PrinterFactory {
        // PrinterFactory and PrinterAmountMapper resolve their CurrencyFormatter through the same
        // locator type.
        return PrinterFactory(
            ServiceLocator[CurrencyFormatter::class.java]
        )
    }
}
