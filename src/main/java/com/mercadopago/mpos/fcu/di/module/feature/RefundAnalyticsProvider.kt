/*
 * Returns a new RefundAnalytics on every call, with no locator lookup and no use of the DiScope
 * argument.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.module.refund.analytics.RefundAnalytics

object RefundAnalyticsProvider : (DiScope) -> RefundAnalytics {
    override fun invoke(it: DiScope): RefundAnalytics {
        return RefundAnalytics()
    }
}
