/*
 * Assembles a CardPrinter from the located SellingDataSource, a PrinterFactory and five printer
 * mappers for header, footer, title, field and amount. Several of these types are built in this
 * package: the PrinterFactory and AmountPrinterMapper need a CurrencyFormatter. The footer mapper
 * needs a PrinterTemplateMapper, which in turn needs line and data mappers.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.printer.CardPrinter

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad25` : () -> CardPrinter {
    /**
     * Seven lookups run in argument order on every invoke, so the locator must supply all of them
     * before a CardPrinter can be built. The first failing lookup or cast stops construction.
     */
    override fun invoke(): CardPrinter = CardPrinter(
            sellingDataSource = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.SellingDataSource::class.java) as com.mercadopago.selling.data.SellingDataSource,
            printerFooterMapper = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.printer.mapper.PrinterFooterMapper::class.java) as com.mercadopago.selling.data.printer.mapper.PrinterFooterMapper,
            printerHeaderMapper = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.printer.mapper.PrinterHeaderMapper::class.java) as com.mercadopago.selling.data.printer.mapper.PrinterHeaderMapper,
            amountPrinterMapper = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.printer.mapper.AmountPrinterMapper::class.java) as com.mercadopago.selling.data.printer.mapper.AmountPrinterMapper,
            printerFactory = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.printer.factory.PrinterFactory::class.java) as com.mercadopago.selling.data.printer.factory.PrinterFactory,
            printerTitleMapper = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.printer.mapper.PrinterTitleMapper::class.java) as com.mercadopago.selling.data.printer.mapper.PrinterTitleMapper,
            printerFieldMapper = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.printer.mapper.PrinterFieldMapper::class.java) as com.mercadopago.selling.data.printer.mapper.PrinterFieldMapper,
    )
}
