/*
 * Supplies a () -> PrintSellerTicketPlugin factory joining the seller ticket use case with the
 * printer configuration use case, both resolved from ServiceLocator.
 */
package com.mercadopago.selling.payment.plugin.print.di

import com.mercadopago.printbuyer.domain.usecase.PrinterConfigUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.print.PrintSellerTicketPlugin
import com.mercadopago.selling.payment.plugin.print.domain.PrintSellerTicketUseCase

/**
 * Builds the [PrintSellerTicketPlugin] binding.
 */
internal object PrintSellerTicketPluginModuleLoad2 : () -> PrintSellerTicketPlugin {
    /**
     * PrintSellerTicketUseCase is resolved first; PrintSellerTicketPluginModuleLoad1 builds it, so
     * its ReversePaymentService dependency must resolve too.
     */
    override fun invoke(): PrintSellerTicketPlugin =
        PrintSellerTicketPlugin(
            ServiceLocator.get(PrintSellerTicketUseCase::class.java) as PrintSellerTicketUseCase,
            ServiceLocator.get(PrinterConfigUseCase::class.java) as PrinterConfigUseCase
        )
}
