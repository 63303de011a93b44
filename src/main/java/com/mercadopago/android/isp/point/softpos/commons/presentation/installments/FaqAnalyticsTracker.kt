/*
 * Points the installments analytics at the help page: when it is a SoftPosInstallmentsAnalytics,
 * it gets path "faq" and new event data with context "Installments", and is returned; otherwise
 * null.
 */
package com.mercadopago.android.isp.point.softpos.commons.presentation.installments

import com.mercadopago.payment.flow.fcu.engine.screen_actions.installmens.analytics.InstallmentsAnalytics
import com.mercadopago.payment.flow.fcu.utils.tracking.EventData

class FaqAnalyticsTracker(
    val analytics: InstallmentsAnalytics,
) : InstallmentsNavigator {
    override fun getInstallmentsView(): SoftPosInstallmentsAnalytics? = (analytics as? SoftPosInstallmentsAnalytics)?.apply {
        path = "faq"
        eventData = EventData().apply {
            this.set("context", "Installments")
        }
    }
}
