/*
 * Builds a new PromotionsTracker on every call, ignoring the given scope.
 */
package com.mercadopago.payment.flow.fcu.core.di.module.feature

import com.mercadopago.payment.flow.fcu.di.DiScope
import com.mercadopago.payment.flow.fcu.module.promotion.analytics.PromotionsTracker

internal object InstallmentsPromotionAnalyticsProvider :
    (DiScope) -> PromotionsTracker? {
    /**
     * Always returns a non-null tracker, although the function type allows null.
     */
    override fun invoke(p1: DiScope) = PromotionsTracker()
}
