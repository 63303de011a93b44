/*
 * Builds a PrinterListenerUseCase on each invoke from the printer data source and buyer listener
 * registered in ServiceLocator.
 */
package com.mercadopago.printbuyer.di

import com.mercadopago.printbuyer.domain.listener.PrintBuyerListener
import com.mercadopago.printbuyer.domain.usecase.PrinterListenerUseCase
import com.mercadopago.selling.data.printer.PrinterDataSource
import com.mercadopago.selling.di.impl.ServiceLocator

internal class PrinterModuleLoad2 : () -> PrinterListenerUseCase {
    override fun invoke() =
        PrinterListenerUseCase(
            ServiceLocator.instance.resolve(PrinterDataSource::class.java),
            lazy { ServiceLocator.instance.resolve(PrintBuyerListener::class.java) }
        )
}
