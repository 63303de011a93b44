package com.quanerex.android.authentication.dispatcher.proxy

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.e

/**
 * Data Dispatcher proxy interface
 */
interface DispatcherProxyInterface {
    /**
     * Callers depend on this interface, so the implementation can be swapped.
     */
    fun dispatch(topic: String, bundle: Bundle)
    fun subscribe(topic: String, subscriber: e)
    fun unsubscribe(topic: String, subscriber: e)
}
