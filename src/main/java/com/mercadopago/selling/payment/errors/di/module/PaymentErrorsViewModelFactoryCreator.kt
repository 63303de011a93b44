/*
 * Creates a PaymentErrorsViewModelFactory from the modal module's context and the
 * GenericErrorMapper held by the ServiceLocator.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.errors.domain.mapper.GenericErrorMapper
import com.mercadopago.selling.payment.errors.presentation.factory.PaymentErrorsViewModelFactory

class PaymentErrorsViewModelFactoryCreator(
    private val module: PaymentErrorsModalModule
) : () -> PaymentErrorsViewModelFactory {
    /**
     * module.context is read on each invoke, so the factory gets whatever context the module holds
     * at that moment.
     */
    override fun invoke(): PaymentErrorsViewModelFactory =
        PaymentErrorsViewModelFactory(
            context = module.context,
            genericErrorMapper = ServiceLocator.get(GenericErrorMapper::class.java)
        )
}
