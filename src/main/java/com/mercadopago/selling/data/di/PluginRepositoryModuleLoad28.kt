/*
 * Creates a PrinterFooterMapper on top of a PrinterTemplateMapper looked up in the ServiceLocator.
 * That is the type PluginRepositoryModuleLoad29 builds from line and data mappers.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.printer.mapper.PrinterFooterMapper

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad28` : () -> PrinterFooterMapper {
    override fun invoke(): PrinterFooterMapper = PrinterFooterMapper(
            printerTemplateMapper = com.mercadopago.selling.di.impl.ServiceLocator.instance.get(com.mercadopago.selling.data.printer.mapper.PrinterTemplateMapper::class.java) as com.mercadopago.selling.data.printer.mapper.PrinterTemplateMapper,
    )
}
