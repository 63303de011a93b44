/*
 * Builds a fresh PrintBuyerTicketUseCase each time the factory is invoked, resolving the printer
 * repository and the flow use case from the service locator at that moment.
 */
package com.mercadopago.printbuyer.di

import com.mercadopago.printbuyer.domain.listener.PrintBuyerListener
import com.mercadopago.printbuyer.domain.usecase.PrintBuyerFlowUseCase
import com.mercadopago.printbuyer.domain.usecase.PrintBuyerTicketUseCase
import com.mercadopago.selling.data.printer.PrinterRepository
import com.mercadopago.selling.di.impl.ServiceLocator

internal class PrintBuyerTicketUseCaseFactory : () -> PrintBuyerTicketUseCase {
    override fun invoke(): PrintBuyerTicketUseCase {
        return PrintBuyerTicketUseCase(
            printerRepository = ServiceLocator.instance.get<PrinterRepository>(),
            printerListener = lazy { ServiceLocator.instance.get<PrintBuyerListener>() },
            printBuyerFlowUseCase = ServiceLocator.instance.get<PrintBuyerFlowUseCase>()
        )
    }
}
