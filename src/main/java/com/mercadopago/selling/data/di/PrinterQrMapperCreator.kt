/*
 * Constructs a PrinterQrMapper with no dependencies.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.printer.mapper.PrinterQrMapper

internal object PrinterQrMapperCreator : () -> PrinterQrMapper {
    override fun invoke(): PrinterQrMapper {
        return PrinterQrMapper()
    }
}
