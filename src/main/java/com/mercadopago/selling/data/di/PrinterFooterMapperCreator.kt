/*
 * Constructs a PrinterFooterMapper that takes no arguments.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.printer.mapper.PrinterFooterMapper

internal object PrinterFooterMapperCreator : () -> PrinterFooterMapper {
    override fun invoke(): PrinterFooterMapper {
        return PrinterFooterMapper()
    }
}
