/*
 * Constructs a PrinterDateMapper with no dependencies.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.printer.mapper.PrinterDateMapper

internal object PrinterDateMapperCreator : () -> PrinterDateMapper {
    override fun invoke(): PrinterDateMapper {
        return PrinterDateMapper()
    }
}
