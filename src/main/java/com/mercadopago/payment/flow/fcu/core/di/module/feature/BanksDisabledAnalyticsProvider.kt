/*
 * Each call to invoke builds a new BanksDisabledAnalytics with no dependencies, and the DiScope
 * argument is never read.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.module.promotion.analytics.BanksDisabledAnalytics

internal object BanksDisabledAnalyticsProvider : (DiScope) -> BanksDisabledAnalytics? {
    override fun invoke(p1: DiScope) = BanksDisabledAnalytics()
}
