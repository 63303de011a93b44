/*
 * Sends a named tracking event to the coordinator's tracking manager. The event is built from the
 * current model's tracking node and given a "view_time" extra. When there is no model or no
 * tracking node, nothing is tracked.
 */
package com.mercadopago.android.prepaid.common.holders

import com.mercadopago.android.prepaid.common.configuration.PrepaidCoordinator
import com.mercadopago.android.prepaid.common.dto.TrackableFactory
import com.mercadopago.android.prepaid.mvvm.genericlistview.EventTracker2
import com.mercadopago.android.prepaid.tracking.ElapsedTimer

class TrackingEventListener : EventTracker2 {
    override fun trackEvent(trackingEventName: String, eventData: Map<String, Any?>?) {
        PrepaidCoordinator.getInstance()
            .prepaidModel?.trackingNode?.let { trackingNode ->
                val event = TrackableFactory.createEvent(trackingNode, trackingEventName, eventData)
                // A fresh ElapsedTimer is created on each call, and its elapsedTime is attached
                // under "view_time".
                event.addExtraData(ElapsedTimer().elapsedTime, "view_time")
                PrepaidCoordinator.getInstance().trackingManager.track(event)
            }
    }
}
