/*
 * Constructs a PrinterLineMapper with no dependencies.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.printer.mapper.PrinterLineMapper

internal object PrinterLineMapperCreator : () -> PrinterLineMapper {
    override fun invoke(): PrinterLineMapper {
        return PrinterLineMapper()
    }
}
