/*
 * Tracks which destination the user picks on a flow screen. Each call first resets the state
 * prefix, then builds a path under it. FINISH maps to close, RETRY to retry, and the three
 * settings destinations to go_to_settings, each sent with sdk tte. Other destinations send
 * nothing. Subclasses override state and resetState to change the prefix.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.analytics

import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.AnalyticsTracker
import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.EventData2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.Destination

open class FlowStateAnalytics : AnalyticsTracker() {
    open var state = "error"
    open fun resetState() {
        state = "error"
    }

    open fun trackDestination(destination: Destination): FlowStateAnalytics = apply {
        // The reset runs before the path is built, so with this class's reset a RETRY tracks
        // error/retry.
        resetState()
        when (destination) {
            Destination.FINISH -> {
                path = "$state/close"
                val data = EventData2()
                data.set("sdk", "tte")
                track(data)
            }
            Destination.RETRY -> {
                path = "$state/retry"
                val data = EventData2()
                data.set("sdk", "tte")
                track(data)
            }
            Destination.SETTINGS,
            Destination.DEV_MODE_SETTINGS,
            Destination.NFC_SETTINGS -> {
                path = "$state/go_to_settings"
                val data = EventData2()
                data.set("sdk", "tte")
                track(data)
            }
            else -> Unit
        }
    }
}
