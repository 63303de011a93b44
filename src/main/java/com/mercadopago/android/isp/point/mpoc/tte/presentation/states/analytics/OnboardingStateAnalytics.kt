/*
 * Tracks onboarding screen events. VIEW sends onboarding/start_flow and FINISH sends
 * onboarding/go_back, both with fixed paths. Other destinations go to the parent, whose reset sets
 * state to error, so RETRY tracks error/retry.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.states.analytics

import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.EventData2
import com.mercadopago.android.isp.point.mpoc.tte.presentation.states.domain.model.ui.Destination

class OnboardingStateAnalytics : FlowStateAnalytics() {
    /**
     * This starting value is not used in any path built here, because the parent resets it before
     * reading it.
     */
    override var state: String = "onboarding"
    override fun resetState() {
        state = "error"
    }

    override fun trackDestination(destination: Destination): FlowStateAnalytics = apply {
        when (destination) {
            Destination.VIEW -> {
                path = "onboarding/start_flow"
                val data = EventData2()
                data.set("sdk", "tte")
                track(data)
            }
            Destination.FINISH -> {
                path = "onboarding/go_back"
                val data = EventData2()
                data.set("sdk", "tte")
                track(data)
            }
            else -> super.trackDestination(destination)
        }
    }
}
