/*
 * Each call to invoke builds a new AcceptedCardsAnalytics with no dependencies, and the DiScope
 * argument is never read.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.module.promotion.analytics.AcceptedCardsAnalytics

internal object AcceptedCardsAnalyticsProvider : (DiScope) -> AcceptedCardsAnalytics? {
    override fun invoke(p1: DiScope) = AcceptedCardsAnalytics()
}
