/*
 * Adapts the global DataDispatcher object to LoginDispatchable, forwarding each publish, subscribe
 * and unsubscribe call with its arguments unchanged, so login code depends only on the interface.
 */
package com.quanerex.android.login.dispatcher.data

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.login.dispatcher.domain.LoginDispatchable

class DataEventDispatcher : LoginDispatchable {
    override fun publish(topic: String, bundle: Bundle) {
        DataDispatcher.publish(topic, bundle)
    }

    /**
     * No state is kept here; subscriptions live entirely inside DataDispatcher.
     */
    override fun subscribe(topic: String, subscriber: EventListener2) {
        DataDispatcher.subscribe(topic, subscriber)
    }

    override fun unsubscribe(topic: String, subscriber: EventListener2) {
        DataDispatcher.unsubscribe(topic, subscriber)
    }
}
