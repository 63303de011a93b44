/*
 * Adapts a plain Bundle callback to the event bus Subscriber interface, passing each received
 * event's Bundle straight to the callback. It tells the bus to use SubscriberDispatcher in CALLER
 * thread mode.
 */
package com.quanerex.android.xprod.modules.webview.presentation.data

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.commons.data.dispatcher.Subscriber

internal class BundleEventSubscriber(
    private val callback: (Bundle) -> Unit
) : Subscriber {

    override fun onEvent(eventData: Bundle) {
        callback(eventData)
    }

    override fun engineClass(): Class<*> {
        return SubscriberDispatcher::class.java
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }
}
