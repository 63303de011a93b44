/*
 * Waits for the "ignite" event whose Bundle reports the flags as loaded, then starts NFC payment
 * feature initialization. It unregisters itself at once, so one registration triggers
 * initialization at most once. Events are handled on the caller's thread.
 */
package com.quanerex.android.nfcpayments.core.configurer.ignite

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.EventBus
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.nfcpayments.core.configurer.initHandler.InitHandler

class IgniteFeatureInitListener(val featureInitHandler: InitHandler) : IgniteEventListener {

    override fun onEvent(igniteFlags: Bundle) {
        // A missing "flags_key" reads as empty, so the event is ignored and the listener stays
        // registered.
        val result = igniteFlags.getString("flags_key").orEmpty()

        if (result == "flags_loaded") {
            featureInitHandler.trackAvailabilityAndInit()
            EventBus.unregister("ignite", this)
        }
    }

    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    override fun threadMode(): ThreadMode = ThreadMode.CALLER
}
