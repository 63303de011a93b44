/*
 * Broadcasts a cart-reload signal tagged with the flow it came from, through two separate
 * dispatchers.
 */
package com.quanerex.android.cart.manager.dispatcher

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.CommonsDataDispatcher
import com.quanerex.android.data_dispatcher.core.DataDispatcher

class CartReloadDispatcherManager {

    companion object {
        private const val CART_SHOULD_RELOAD = "cart_should_reload"
        private const val FLOW_ORIGIN: String = "flow_origin"
    }

    fun notify(flow: String) {
        Bundle().apply {
            putString(FLOW_ORIGIN, flow)
        }.run {
            // Both dispatchers receive the same key and the same Bundle instance.
            DataDispatcher.notify(CART_SHOULD_RELOAD, this)
            CommonsDataDispatcher.notify(CART_SHOULD_RELOAD, this)
        }
    }
}
