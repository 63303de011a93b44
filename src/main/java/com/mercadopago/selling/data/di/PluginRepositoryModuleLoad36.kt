/*
 * Returns a new PrinterFieldMapper with no constructor arguments on each invoke.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.printer.mapper.PrinterFieldMapper

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad36` : () -> PrinterFieldMapper {
    override fun invoke(): PrinterFieldMapper = PrinterFieldMapper(
    )
}
