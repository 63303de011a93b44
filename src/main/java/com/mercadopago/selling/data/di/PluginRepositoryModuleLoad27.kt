/*
 * Returns a new PrinterTitleMapper, which needs no constructor arguments, on every invoke.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.printer.mapper.PrinterTitleMapper

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad27` : () -> PrinterTitleMapper {
    override fun invoke(): PrinterTitleMapper = PrinterTitleMapper(
    )
}
