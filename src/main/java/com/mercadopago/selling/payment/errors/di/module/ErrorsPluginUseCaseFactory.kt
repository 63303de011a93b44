/*
 * Creates an ErrorsPluginUseCase whose plugin source is the PaymentErrorsPlugin registered in the
 * ServiceLocator, looked up again on each invoke.
 */
package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.data.plugin.paymenterrors.PaymentErrorsPlugin
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.errors.domain.usecase.ErrorsPluginUseCase

object ErrorsPluginUseCaseFactory : () -> ErrorsPluginUseCase {
    override fun invoke(): ErrorsPluginUseCase =
        ErrorsPluginUseCase(
            pluginSource = ServiceLocator.get(PaymentErrorsPlugin::class.java)
        )
}
