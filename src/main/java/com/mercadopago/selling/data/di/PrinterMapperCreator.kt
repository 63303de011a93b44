/*
 * Builds a PrinterMapper from the located PrinterItemMapper and PrinterLineMapper, forming the
 * middle of the printer mapper chain.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.printer.mapper.PrinterItemMapper
import com.mercadopago.selling.data.printer.mapper.PrinterLineMapper
import com.mercadopago.selling.data.printer.mapper.PrinterMapper
import com.mercadopago.selling.di.impl.ServiceLocator

internal object PrinterMapperCreator : () -> PrinterMapper {
    override fun invoke(): PrinterMapper {
        // The item mapper comes first and the line mapper second, matching the constructor's
        // positional order.
        return PrinterMapper(
            ServiceLocator[PrinterItemMapper::class.java],
            ServiceLocator[PrinterLineMapper::class.java],
        )
    }
}
