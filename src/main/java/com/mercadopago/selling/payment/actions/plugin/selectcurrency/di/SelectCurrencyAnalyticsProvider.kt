/*
 * Builds SelectCurrencyAnalytics from the CoreDomainUseCase and CashScreenUseCase held by the
 * ServiceLocator.
 */
package com.mercadopago.selling.payment.actions.plugin.selectcurrency.di

import com.mercadopago.selling.core.domain.usecase.CoreDomainUseCase
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.payment.actions.plugin.selectcurrency.domain.model.analytics.SelectCurrencyAnalytics
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenUseCase

internal object SelectCurrencyAnalyticsProvider : () -> SelectCurrencyAnalytics {

    override fun invoke(): SelectCurrencyAnalytics {
        // Both dependencies come from outside this plugin, one from the core domain package and
        // one from the cash screen package, so those types must be registered before this runs.
        return SelectCurrencyAnalytics(
            ServiceLocator.get(CoreDomainUseCase::class.java),
            ServiceLocator.get(CashScreenUseCase::class.java)
        )
    }
}
