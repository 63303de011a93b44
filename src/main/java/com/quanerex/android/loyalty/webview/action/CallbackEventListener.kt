/*
 * Forwards the "action" string of each Bundle dispatched by BaseEventDispatcher to the callback.
 * Because the thread mode is CALLER, the callback runs synchronously on whichever thread
 * dispatched the event.
 */
package com.quanerex.android.loyalty.webview.action

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher

class CallbackEventListener(private val callback: (String) -> Unit) : EventListener2 {

    override fun engineClass(): Class<*> {
        return BaseEventDispatcher::class.java
    }

    override fun onEvent(bundle: Bundle) {
        // A bundle without an "action" string throws a NullPointerException here.
        val data = bundle.getString("action")!!
        callback(data)
    }

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }
}
