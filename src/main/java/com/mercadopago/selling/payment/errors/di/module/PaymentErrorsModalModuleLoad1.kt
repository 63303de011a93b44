/*
 * Factory that builds an ErrorsModalFactory from the owning module's context and a
 * DefaultErrorMapper resolved from the service locator.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.errors.domain.mapper.DefaultErrorMapper
import com.mercadopago.selling.payment.errors.presentation.factory.ErrorsModalFactory

internal class PaymentErrorsModalModuleLoad1(private val module: PaymentErrorsModalModule) : () -> ErrorsModalFactory {
    /**
     * The context is read from the module when invoked, not when this factory is created.
     */
    override fun invoke() = ErrorsModalFactory(
        module.context,
        ServiceLocator.instance.get(DefaultErrorMapper::class.java)
    )
}
