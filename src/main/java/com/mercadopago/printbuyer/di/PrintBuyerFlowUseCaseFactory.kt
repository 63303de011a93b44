/*
 * Builds a PrintBuyerFlowUseCase on demand. The class is itself a no-argument function, and each
 * invoke looks up the Analytics2 tracker, the analytics data source and the cash screen use case
 * in ServiceLocator.instance and passes them to a new use case.
 */
package com.mercadopago.printbuyer.di

import com.mercadopago.printbuyer.domain.usecase.PrintBuyerFlowUseCase
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenUseCase

internal class PrintBuyerFlowUseCaseFactory : () -> PrintBuyerFlowUseCase {
    override fun invoke(): PrintBuyerFlowUseCase {
        return PrintBuyerFlowUseCase(
            analyticsTracker = ServiceLocator.instance.get<Analytics2>(),
            analyticsDataSource = ServiceLocator.instance.get<AnalyticsDataSource>(),
            cashScreenUseCase = ServiceLocator.instance.get<CashScreenUseCase>()
        )
    }
}
