package com.quanerex.android.data_dispatcher.core

import android.os.Bundle

/**
 * An engine of [DataDispatcher]: it holds the subscribers of one topic that share its class and
 * delivers the topic's events to them.
 */
interface EventDispatcher {
    /** True once it has no subscriber left. */
    fun isStale(): Boolean

    fun process(bundle: Bundle)

    fun register(subscriber: EventListener2): Boolean

    fun unregister(subscriber: EventListener2): Boolean
}
