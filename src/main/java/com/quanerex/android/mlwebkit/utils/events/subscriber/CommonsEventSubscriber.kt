/*
 * Wraps a Bundle callback as a subscriber for the commons dispatcher, so each event delivered to
 * onEvent reaches that callback.
 */
package com.quanerex.android.mlwebkit.utils.events.subscriber

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher

internal class CommonsEventSubscriber(
    private val onEventReceived: (Bundle) -> Unit
) : Subscriber, EventSubscriber {

    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    override fun onEvent(event: Bundle) {
        // No filtering happens here; every delivered Bundle is passed to the callback as it is.
        onEventReceived.invoke(event)
    }
    override fun threadMode() = ThreadMode.CALLER
}
