package com.quanerex.android.authentication.dispatcher.proxy

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.b
import com.quanerex.android.data_dispatcher.core.e

/**
 * Data Dispatcher proxy implementation
 */
class DispatcherProxyImplementer : DispatcherProxyInterface {
    /**
     * Each method passes its arguments unchanged to a single call on b; nothing is checked or
     * transformed here.
     */
    override fun dispatch(topic: String, bundle: Bundle) {
        b.b(topic, bundle)
    }

    override fun subscribe(topic: String, subscriber: e) {
        b.g(topic, subscriber)
    }

    override fun unsubscribe(topic: String, subscriber: e) {
        b.j(topic, subscriber)
    }
}
