/*
 * Builds a PrinterFactory around the CurrencyFormatter found in the ServiceLocator.
 * PluginRepositoryModuleLoad25 requests this type when assembling CardPrinter.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.printer.factory.PrinterFactory

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad26` : () -> PrinterFactory {
    override fun invoke(): PrinterFactory = PrinterFactory(
            currencyFormatter = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter::class.java) as com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter,
    )
}
