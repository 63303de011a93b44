/*
 * Adapts a lambda to the dispatcher's Subscriber interface. Each event bundle goes straight to the
 * handler on the caller's thread, with SubscriberDispatcher as the engine.
 */
package com.quanerex.webkit_configurer

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher

class BundleSubscriber(private val handler: (Bundle) -> Unit) : Subscriber {

    override fun onEvent(bundle: Bundle) {
        handler.invoke(bundle)
    }

    override fun threadMode(): ThreadMode = ThreadMode.CALLER

    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java
}
