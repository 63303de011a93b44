/*
 * Builds a PaymentSettingsUseCase whose config loader comes from the DiContainer service locator.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.LoadPaymentConfigUseCase
import com.mercadopago.payment.flow.fcu.domain.usecases.payment.PaymentSettingsUseCase

/**
 * Unlike its siblings this is a class, so callers must supply a ModulePayment to create it.
 */
internal class ModulePaymentLoad5(private val module: ModulePayment) : (DiScope) -> PaymentSettingsUseCase {
    /**
     * runCatching catches any Throwable from resolve, so construction proceeds where other
     * factories would propagate the error.
     */
    override fun invoke(it: DiScope): PaymentSettingsUseCase =
        with(DiContainer.serviceLocator) {
            // The config use case is optional: a failed lookup yields null
            PaymentSettingsUseCase(runCatching { resolve<LoadPaymentConfigUseCase>() }.getOrNull())
        }
}
