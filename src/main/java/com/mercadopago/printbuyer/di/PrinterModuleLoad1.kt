/*
 * Builds a PrinterConfigUseCase when invoked, taking its printer data source, buyer listener and
 * screen use case from the shared ServiceLocator.
 */
package com.mercadopago.printbuyer.di

import com.mercadopago.printbuyer.domain.listener.PrintBuyerListener
import com.mercadopago.printbuyer.domain.usecase.PrinterConfigUseCase
import com.mercadopago.printbuyer.domain.usecase.PrinterScreenUseCase
import com.mercadopago.selling.data.printer.PrinterDataSource
import com.mercadopago.selling.di.impl.ServiceLocator

internal class PrinterModuleLoad1 : () -> PrinterConfigUseCase {
    /**
     * Each call creates a new use case and caches nothing.
     */
    override fun invoke() =
        PrinterConfigUseCase(
            ServiceLocator.instance.resolve(PrinterDataSource::class.java),
            lazy { ServiceLocator.instance.resolve(PrintBuyerListener::class.java) },
            ServiceLocator.instance.resolve(PrinterScreenUseCase::class.java)
        )
}
