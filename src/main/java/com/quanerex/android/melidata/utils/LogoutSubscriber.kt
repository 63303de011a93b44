/*
 * Relays logout events from the app's dispatcher to a LogoutFinishListener; the listener is told
 * of each event without the bundle's data, and the engine class and thread mode returned here
 * govern delivery.
 */
package com.quanerex.android.melidata.utils

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher

/**
 * Subscriber of the "auth_logout" topic: every logout event reaches the listener.
 */
internal class LogoutSubscriber(private val listener: LogoutFinishListener) : Subscriber {

    companion object {
        /**
         * The listener hears only events published under exactly this topic name.
         */
        internal const val LOGOUT_EVENT_TOPIC = "auth_logout"
    }

    override fun onEvent(bundle: Bundle) {
        listener.onLogoutSuccess()
    }

    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    override fun threadMode(): ThreadMode = ThreadMode.CALLER
}
