/*
 * Builds the CurrencyAnalyticsModel for the select-currency plugin from two ServiceLocator
 * lookups, the CoreAnalyticsUseCase and the CashScreenUseCase, both resolved again each time
 * invoke runs.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.di

import com.mercadopago.selling.core.domain.usecase.CoreAnalyticsUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.domain.model.analytics.CurrencyAnalyticsModel
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenUseCase

internal object CurrencyAnalyticsModelFactory : () -> CurrencyAnalyticsModel {
    override fun invoke(): CurrencyAnalyticsModel = CurrencyAnalyticsModel(
        coreAnalyticsUseCase = ServiceLocator.get(domainClazz = CoreAnalyticsUseCase::class.java),
        cashScreenUseCase = ServiceLocator.get(domainClazz = CashScreenUseCase::class.java)
    )
}
