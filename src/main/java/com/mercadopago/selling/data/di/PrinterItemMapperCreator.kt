/*
 * Creates a PrinterItemMapper that depends on the PrinterTicketMapper from ServiceLocator.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.printer.mapper.PrinterItemMapper
import com.mercadopago.selling.data.printer.mapper.PrinterTicketMapper
import com.mercadopago.selling.di.impl.ServiceLocator

internal object PrinterItemMapperCreator : () -> PrinterItemMapper {
    override fun invoke(): PrinterItemMapper {
        // PrinterTicketMapperCreator builds the ticket mapper without any dependencies.
        return PrinterItemMapper(
            ServiceLocator[PrinterTicketMapper::class.java]
        )
    }
}
