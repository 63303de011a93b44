/*
 * Builds a PrinterScreenUseCase on each call from two analytics services and a CashScreenUseCase,
 * all resolved eagerly from the ServiceLocator.
 */
package com.mercadopago.printbuyer.di

import com.mercadopago.printbuyer.domain.usecase.PrinterScreenUseCase
import com.mercadopago.selling.analytics.Analytics2
import com.mercadopago.selling.data.analytics.AnalyticsDataSource
import com.mercadopago.selling.di.impl.ServiceLocator
import com.mercadopago.selling.ptm.domain.usecase.screen.cash.CashScreenUseCase

internal class PrinterModuleLoad3 : () -> PrinterScreenUseCase {
    override fun invoke(): PrinterScreenUseCase {
        val tracker = ServiceLocator.instance.resolve(Analytics2::class.java)
        val dataSource = ServiceLocator.instance.resolve(AnalyticsDataSource::class.java)
        val cashScreenUseCase = ServiceLocator.instance.resolve(CashScreenUseCase::class.java)
        // The constructor takes the data source, then the tracker, then the cash screen use case,
        // which differs from the order they are resolved above.
        return PrinterScreenUseCase(dataSource, tracker, cashScreenUseCase)
    }
}
