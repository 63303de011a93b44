/*
 * Reports one tracking event each time a flow returns, and picks the event path and its fields
 * from the status and error passed in. The caller sends the tracked event afterwards.
 */
package com.mercadopago.android.isp.point.mpoc.tte.presentation.ui.returndata

import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.AnalyticsTracker
import com.mercadopago.android.isp.point.mpoc.commons.model.analytics.EventData
import com.mercadopago.android.isp.point.mpoc.tte.model.FlowErrors
import com.mercadopago.android.isp.point.mpoc.tte.model.Status

/**
 * Tracker for `return integrators data` events.
 *
 * Used to report what was the outcome of a integrator's flow.
 */
class ReturnIntegratorsDataAnalytics : AnalyticsTracker() {

    fun trackReturnCallback(
        initiative: String,
        flow: String,
        error: String,
        status: Status,
        screen: String
    ) {
        // Order matters: a SUCCESS status wins even when error holds the cancel value. For
        // example, FAILED with the cancel error goes to tte_callback/cancelled, and FAILED with
        // any other error goes to tte_callback/error with error_description.
        when {
            status == Status.SUCCESS -> {
                trackPath("tte_callback/success")
                val eventData = EventData().apply {
                    this.set("initiative", initiative)
                    this.set("flow", flow)
                }
                track(eventData)
            }
            // Cancellation is found by comparing string forms, so error must be the toString() of
            // a FlowErrors value for this branch to match.
            error == FlowErrors.USER_CANCEL_OPERATION.toString() -> {
                trackPath("tte_callback/cancelled")
                val eventData = EventData().apply {
                    this.set("initiative", initiative)
                    this.set("flow", flow)
                    this.set("screen", screen)
                }
                track(eventData)
            }
            else -> {
                trackPath("tte_callback/error")
                val eventData = EventData().apply {
                    this.set("initiative", initiative)
                    this.set("flow", flow)
                    this.set("error_description", error)
                    this.set("screen", screen)
                }
                track(eventData)
            }
        }
    }
}
