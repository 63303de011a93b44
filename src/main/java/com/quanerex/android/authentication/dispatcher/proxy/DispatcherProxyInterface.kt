/*
 * Abstracts topic-based publishing, so code can send Bundles to topics and add or remove
 * EventListener2 listeners through a replaceable implementation.
 */
package com.quanerex.android.authentication.dispatcher.proxy

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.EventListener2

/**
 * Data Dispatcher proxy interface
 */
interface DispatcherProxyInterface {
    fun dispatch(topic: String, bundle: Bundle)
    fun subscribe(topic: String, subscriber: EventListener2)
    fun unsubscribe(topic: String, subscriber: EventListener2)
}
