/*
 * Implements EventTracker2 with a trackEvent that ignores the event name and data.
 */
package com.mercadopago.android.prepaid.checkout.fragments

import com.mercadopago.android.prepaid.mvvm.genericlistview.EventTracker2

class NoOpEventTracker : EventTracker2 {
    override fun trackEvent(trackingEventName: String, data: Map<String, Any?>?) {
        // No tracking
    }

}
