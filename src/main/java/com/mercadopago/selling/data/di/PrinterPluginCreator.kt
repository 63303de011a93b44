/*
 * Assembles the PrinterPlugin from the SellingDataSource and six printer collaborators, all taken
 * from ServiceLocator. PrinterHeaderMapper sits on the deepest chain: header needs PrinterMapper,
 * which needs PrinterItemMapper and PrinterLineMapper, and the item mapper needs
 * PrinterTicketMapper.
 */
package com.mercadopago.selling.data.di

import com.mercadopago.selling.data.SellingDataSource
import com.mercadopago.selling.data.printer.PrinterPlugin
import com.mercadopago.selling.data.printer.factory.PrinterFactory
import com.mercadopago.selling.data.printer.mapper.PrinterAmountMapper
import com.mercadopago.selling.data.printer.mapper.PrinterDateMapper
import com.mercadopago.selling.data.printer.mapper.PrinterFooterMapper
import com.mercadopago.selling.data.printer.mapper.PrinterHeaderMapper
import com.mercadopago.selling.data.printer.mapper.PrinterQrMapper
import com.mercadopago.selling.di.impl.ServiceLocator

internal object PrinterPluginCreator : () -> PrinterPlugin {
    override fun invoke(): PrinterPlugin {
        // All seven lookups run at invoke time in this positional order, so every listed type must
        // be registered beforehand. PrinterAmountMapper and PrinterFactory both depend on
        // CurrencyFormatter.
        return PrinterPlugin(
            ServiceLocator[SellingDataSource::class.java],
            ServiceLocator[PrinterHeaderMapper::class.java],
            ServiceLocator[PrinterFooterMapper::class.java],
            ServiceLocator[PrinterAmountMapper::class.java],
            ServiceLocator[PrinterFactory::class.java],
            ServiceLocator[PrinterQrMapper::class.java],
            ServiceLocator[PrinterDateMapper::class.java]
        )
    }
}
