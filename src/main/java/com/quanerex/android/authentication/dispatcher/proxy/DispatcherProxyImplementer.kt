/*
 * Forwards dispatch, subscribe and unsubscribe calls unchanged to the static DataDispatcher, so
 * callers can depend on DispatcherProxyInterface rather than on the dispatcher itself.
 */
package com.quanerex.android.authentication.dispatcher.proxy

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2

/**
 * Data Dispatcher proxy implementation
 */
class DispatcherProxyImplementer : DispatcherProxyInterface {
    /**
     * Adds no checks or buffering, so delivery behaviour is whatever DataDispatcher does.
     */
    override fun dispatch(topic: String, bundle: Bundle) {
        DataDispatcher.dispatch(topic, bundle)
    }

    override fun subscribe(topic: String, subscriber: EventListener2) {
        DataDispatcher.subscribe(topic, subscriber)
    }

    override fun unsubscribe(topic: String, subscriber: EventListener2) {
        DataDispatcher.unsubscribe(topic, subscriber)
    }
}
