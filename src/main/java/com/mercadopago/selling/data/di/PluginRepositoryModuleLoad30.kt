/*
 * Returns a new PrinterDataMapper, built with no arguments, each time it is invoked.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.printer.mapper.PrinterDataMapper

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad30` : () -> PrinterDataMapper {
    override fun invoke(): PrinterDataMapper = PrinterDataMapper(
    )
}
