package com.mercadopago.android.prepaid.mvvm.genericlistview

/**
 * The tracker that screens, view models and row holders hand to components: an event name with
 * its map of extra data (a component's or action's extraData, may be null). Implementations send
 * it to the prepaid tracking manager or drop it.
 */
interface EventTracker2 {
    fun trackEvent(trackingEventName: String, extraData: Map<String, Any?>?)
}
