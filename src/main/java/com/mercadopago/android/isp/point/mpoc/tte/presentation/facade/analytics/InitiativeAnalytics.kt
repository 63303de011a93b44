package com.mercadopago.android.isp.point.mpoc.tte.presentation.facade.analytics

import com.google.android.gms.internal.mlkit_vision_common.g4
import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.AnalyticsTracker
import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.EventData2

/**
 * Events share the tracker's mutable path, so each method sets path before calling track.
 */
class InitiativeAnalytics : AnalyticsTracker() {
    fun trackStartFlow(initiative: String, flow: String) {
        // Assigned on every call because path belongs to the tracker, not to the event data.
        path = "start_flow"
        val data = EventData2()
        g4.a(data, "integrators_initiative", initiative)
        g4.a(data, "flow", flow)
        track(data)
    }
}
