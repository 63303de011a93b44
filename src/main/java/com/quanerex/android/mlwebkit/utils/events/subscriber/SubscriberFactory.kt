package com.quanerex.android.mlwebkit.utils.events.subscriber

import android.os.Bundle
import com.quanerex.android.mlwebkit.utils.events.WebkitEvents

internal object SubscriberFactory {

    /**
     * Creates a subscriber for the core dispatcher or for the commons dispatcher.
     */
    @JvmStatic
    fun createSubscriber(onEventReceived: (Bundle) -> Unit): EventSubscriber =
        if (WebkitEvents.useCoreDispatcher) {
            CoreEventSubscriber(onEventReceived)
        } else {
            CommonsEventSubscriber(onEventReceived)
        }
}
