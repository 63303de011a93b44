/*
 * Returns a new PrinterHeaderMapper, which takes no constructor arguments, whenever invoked.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.printer.mapper.PrinterHeaderMapper

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad34` : () -> PrinterHeaderMapper {
    override fun invoke(): PrinterHeaderMapper = PrinterHeaderMapper(
    )
}
