package com.mercadopago.selling.payment.errors.di.module

import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.data.plugin.paymenterrors.PaymentErrorsPlugin
import com.mercadopago.selling.payment.errors.domain.usecase.ErrorsPluginUseCase

internal object PaymentErrorsUseCaseModuleLoad3 : () -> ErrorsPluginUseCase {
    /**
     * PaymentErrorsPlugin is resolved on each invoke and must be registered by then.
     */
    override fun invoke() = ErrorsPluginUseCase(
        ServiceLocator.instance.get(PaymentErrorsPlugin::class.java)
    )
}
