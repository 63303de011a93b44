/*
 * Returns a new OTAUpdateAnalytics on every invocation, with no dependencies and no use of the
 * scope.
 */
package com.mercadopago.mpos.fcu.di.module.feature

import com.mercadopago.mpos.fcu.features.deviceotaupdate.analytic.OTAUpdateAnalytics
import com.mercadopago.payment.flow.fcu.di.DiScope

internal object OTAUpdateAnalyticsProvider : (DiScope) -> OTAUpdateAnalytics {

    override fun invoke(it: DiScope): OTAUpdateAnalytics {
        return OTAUpdateAnalytics()
    }
}
