/*
 * Supplies a () -> PrintSellerTicketUseCase factory whose only dependency, ReversePaymentService,
 * is resolved from ServiceLocator at invoke time, so it must be registered first.
 */
package com.mercadopago.selling.payment.plugin.print.di

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.plugin.print.domain.PrintSellerTicketUseCase
import com.mercadopago.selling.payment.plugin.reverse.ReversePaymentService

/**
 * Builds the [PrintSellerTicketUseCase] binding.
 */
internal object PrintSellerTicketPluginModuleLoad1 : () -> PrintSellerTicketUseCase {
    override fun invoke(): PrintSellerTicketUseCase =
        PrintSellerTicketUseCase(
            ServiceLocator.get(ReversePaymentService::class.java) as ReversePaymentService
        )
}
