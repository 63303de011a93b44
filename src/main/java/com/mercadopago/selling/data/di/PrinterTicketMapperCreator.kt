/*
 * Constructs a PrinterTicketMapper that takes no arguments.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.printer.mapper.PrinterTicketMapper

/**
 * PrinterItemMapperCreator consumes this mapper through ServiceLocator.
 */
internal object PrinterTicketMapperCreator : () -> PrinterTicketMapper {
    override fun invoke(): PrinterTicketMapper {
        return PrinterTicketMapper()
    }
}
