/*
 * Builds a PrintSellerTicketUseCase that depends on ReversePaymentPlugin, which is fetched from
 * the ServiceLocator on each call, so that plugin must be registered first.
 */
package com.mercadopago.selling.payment.plugin.print.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.print.domain.PrintSellerTicketUseCase
import com.mercadopago.selling.payment.plugin.reverse.ReversePaymentPlugin

/**
 * Factory para [PrintSellerTicketUseCase].
 */
internal object PrintSellerTicketUseCaseFactory : () -> PrintSellerTicketUseCase {

    override fun invoke(): PrintSellerTicketUseCase {
        val locator = ServiceLocator.instance
        return PrintSellerTicketUseCase(
            reversePaymentPlugin = locator.get(ReversePaymentPlugin::class.java)
        )
    }
}
