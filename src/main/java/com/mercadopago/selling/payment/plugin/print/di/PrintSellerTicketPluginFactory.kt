/*
 * Builds the PrintSellerTicketPlugin from two use cases taken from the ServiceLocator: the seller
 * ticket use case of this package and the buyer ticket use case from the print buyer module. Both
 * must be registered before invoke runs.
 */
package com.mercadopago.selling.payment.plugin.print.di

import com.mercadopago.printbuyer.domain.usecase.PrintBuyerTicketUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.print.PrintSellerTicketPlugin
import com.mercadopago.selling.payment.plugin.print.domain.PrintSellerTicketUseCase

internal object PrintSellerTicketPluginFactory : () -> PrintSellerTicketPlugin {

    override fun invoke(): PrintSellerTicketPlugin {
        val locator = ServiceLocator.instance
        return PrintSellerTicketPlugin(
            printSellerTicketUseCase = locator.get(PrintSellerTicketUseCase::class.java),
            printBuyerTicketUseCase = locator.get(PrintBuyerTicketUseCase::class.java),
        )
    }
}
