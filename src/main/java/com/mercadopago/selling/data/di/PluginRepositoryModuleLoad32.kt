/*
 * Builds a PrinterLineMapper around the CardDescriptionPrinterMapper returned by the
 * ServiceLocator. The PrinterTemplateMapper factory in PluginRepositoryModuleLoad29 asks for this
 * type in turn.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.printer.mapper.PrinterLineMapper

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad32` : () -> PrinterLineMapper {
    override fun invoke(): PrinterLineMapper = PrinterLineMapper(
            cardDescriptionPrinterMapper = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.printer.mapper.CardDescriptionPrinterMapper::class.java) as com.mercadopago.selling.data.printer.mapper.CardDescriptionPrinterMapper,
    )
}
