/*
 * Builds a PrinterHeaderMapper on top of the located PrinterMapper.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.printer.mapper.PrinterHeaderMapper
import com.mercadopago.selling.data.printer.mapper.PrinterMapper
import com.mercadopago.selling.di.impl.ServiceLocator

internal object PrinterHeaderMapperCreator : () -> PrinterHeaderMapper {
    override fun invoke(): PrinterHeaderMapper {
        // Resolving PrinterMapper here in turn needs PrinterItemMapper and PrinterLineMapper to be
        // resolvable.
        return PrinterHeaderMapper(
            ServiceLocator[PrinterMapper::class.java]
            )
    }
}
