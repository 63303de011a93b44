package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.module.calculator.analytic.CalculatorAnalytics

/**
 * DI provider for [CalculatorAnalytics].
 *
 * The analytics are created without dependencies.
 */
internal object CalculatorAnalyticsProvider : (DiScope) -> CalculatorAnalytics {
    /**
     * This ignores the scope and returns a new instance on every call, since the analytics have no
     * dependencies.
     */
    override fun invoke(scope: DiScope): CalculatorAnalytics = CalculatorAnalytics()
}
