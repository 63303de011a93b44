/*
 * Records a start_flow analytics event with the integrator initiative and flow name. The path is
 * set on the shared tracker before the event data is sent.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.analytics

import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.AnalyticsTracker
import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.EventData2

class InitiativeAnalytics : AnalyticsTracker() {
    fun trackStartFlow(initiative: String, flow: String) {
        path = "start_flow"
        val data = EventData2()
        data.set("integrators_initiative", initiative)
        data.set("flow", flow)
        track(data)
    }
}
