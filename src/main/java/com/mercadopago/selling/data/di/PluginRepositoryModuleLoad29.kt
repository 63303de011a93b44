/*
 * Builds a PrinterTemplateMapper from two located mappers. The PrinterLineMapper is built in
 * PluginRepositoryModuleLoad32 with a card description mapper, and the PrinterDataMapper is built
 * without arguments in PluginRepositoryModuleLoad30.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.printer.mapper.PrinterTemplateMapper

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad29` : () -> PrinterTemplateMapper {
    /**
     * Lookups run in argument order each time invoke is called.
     */
    override fun invoke(): PrinterTemplateMapper = PrinterTemplateMapper(
            printerLineMapper = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.printer.mapper.PrinterLineMapper::class.java) as com.mercadopago.selling.data.printer.mapper.PrinterLineMapper,
            printerDataMapper = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.printer.mapper.PrinterDataMapper::class.java) as com.mercadopago.selling.data.printer.mapper.PrinterDataMapper,
    )
}
