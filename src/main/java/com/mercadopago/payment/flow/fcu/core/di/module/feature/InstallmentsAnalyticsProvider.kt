package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.core.repositories.interfaces.PaymentRepository
import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.di.impl.DiContainer
import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.analytics.InstallmentsAnalytics

internal object InstallmentsAnalyticsProvider: (DiScope) -> InstallmentsAnalytics {
    override fun invoke(scope: DiScope): InstallmentsAnalytics {
        // PaymentRepository comes from the global locator, not from scope. The non-null cast
        // fails if the lookup returns null or another type.
        val paymentRepository = DiContainer.serviceLocator.get(PaymentRepository::class.java, null) as PaymentRepository
        return InstallmentsAnalytics(paymentRepository)
    }
}
