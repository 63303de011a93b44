/*
 * Creates an argument-free CardDescriptionPrinterMapper, the type PluginRepositoryModuleLoad32
 * resolves for PrinterLineMapper.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.printer.mapper.CardDescriptionPrinterMapper

@Suppress("ObjectPropertyName")
internal object `PluginRepositoryModuleLoad31` : () -> CardDescriptionPrinterMapper {
    override fun invoke(): CardDescriptionPrinterMapper = CardDescriptionPrinterMapper(
    )
}
