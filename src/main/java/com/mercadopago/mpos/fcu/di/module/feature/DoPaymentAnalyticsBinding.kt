/*
 * Gives the DI container a DoPaymentAnalytics made with its no-argument constructor on each
 * invoke; the scope is unused.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.engine.screen_actions.do_payment.analytics.DoPaymentAnalytics

object DoPaymentAnalyticsBinding : (DiScope) -> DoPaymentAnalytics {
    override fun invoke(hub: DiScope): DoPaymentAnalytics = DoPaymentAnalytics()
}
