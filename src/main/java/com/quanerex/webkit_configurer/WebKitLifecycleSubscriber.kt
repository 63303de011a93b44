/*
 * Bridges lifecycle events from the new data dispatcher to WebKitConfigurer. Incoming bundles are
 * decoded by LifecycleEventHelper into lifecycle events. ON_START then subscribes the configurer's
 * webkit handlers and ON_STOP unsubscribes them; other events are ignored. Delivery happens on the
 * caller's thread, with BaseEventDispatcher as the engine.
 */
package com.quanerex.webkit_configurer

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import com.quanerex.android.data_dispatcher.core.LifecycleEventHelper
import com.quanerex.android.data_dispatcher.core.LifecycleSubscriber
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher

class WebKitLifecycleSubscriber(val configurer: WebKitConfigurer) :
    LifecycleSubscriber {

    override fun threadMode(): ThreadMode {
        return ThreadMode.CALLER
    }

    override fun engineClass(): Class<*> {
        return BaseEventDispatcher::class.java
    }

    override fun onEvent(bundle: Bundle) {
        LifecycleEventHelper.dispatchLifecycleEvent(this, bundle)
    }

    override fun onEventHandled(event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> {
                configurer.subscribeEvents()
            }
            Lifecycle.Event.ON_STOP -> {
                configurer.unsubscribeEvents()
            }
            else -> {}
        }
    }
}
