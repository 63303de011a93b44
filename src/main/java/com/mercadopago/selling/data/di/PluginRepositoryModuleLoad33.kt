/*
 * Creates an AmountPrinterMapper that receives the located CurrencyFormatter. This is the same
 * type PluginRepositoryModuleLoad26 resolves for PrinterFactory.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.printer.mapper.AmountPrinterMapper

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad33` : () -> AmountPrinterMapper {
    override fun invoke(): AmountPrinterMapper = AmountPrinterMapper(
            currencyFormatter = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter::class.java) as com.mercadopago.selling.utils.formatters.currency.CurrencyFormatter,
    )
}
