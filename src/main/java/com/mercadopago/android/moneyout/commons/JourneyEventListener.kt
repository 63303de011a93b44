/*
 * Forwards the journey and flow identifiers from each dispatched event bundle to a callback, on
 * the thread that delivers the event.
 */
package com.mercadopago.android.moneyout.commons

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher

class JourneyEventListener(private val callback: (String, String) -> Unit) : EventListener2 {
    override fun engineClass(): Class<*> = BaseEventDispatcher::class.java

    override fun onEvent(bundle: Bundle) {
        // A missing key becomes the literal "Unknown", so the callback never receives null.
        val journeyId = bundle.getString("journey_id") ?: "Unknown"
        val flowId = bundle.getString("flow_id") ?: "Unknown"
        callback(journeyId, flowId)
    }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER
}
