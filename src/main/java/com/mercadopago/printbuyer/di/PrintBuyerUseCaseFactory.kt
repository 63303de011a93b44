/*
 * Builds a fresh PrintBuyerUseCase each time the factory is invoked, resolving the printer
 * repository from the service locator immediately and wrapping the listener lookup in lazy, so it
 * runs on first read.
 */
package com.mercadopago.printbuyer.di

import com.mercadopago.printbuyer.domain.listener.PrintBuyerListener
import com.mercadopago.printbuyer.domain.usecase.PrintBuyerUseCase
import com.mercadopago.selling.data.printer.PrinterRepository
import com.mercadopago.selling.di.impl.ServiceLocator

internal class PrintBuyerUseCaseFactory : () -> PrintBuyerUseCase {
    override fun invoke(): PrintBuyerUseCase {
        return PrintBuyerUseCase(
            printerRepository = ServiceLocator.instance.get<PrinterRepository>(),
            printerListener = lazy { ServiceLocator.instance.get<PrintBuyerListener>() }
        )
    }
}
