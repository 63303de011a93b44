/*
 * Handles dispatcher events and calls LoginFinishListener only when the bundle's event_type is
 * login_success; LOGIN_EVENT_TOPIC holds the topic name.
 */
package com.quanerex.android.melidata.utils

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher

internal class LoginSubscriber(private val listener: LoginFinishListener) : Subscriber {

    companion object {
        internal const val LOGIN_EVENT_TOPIC = "login_finish"
    }

    override fun onEvent(bundle: Bundle) {
        // A missing event_type gives null and matches no branch, and any other value is ignored.
        when (bundle.get("event_type") as String?) {
            "login_success" -> {
                listener.onLoginSuccess()
            }
        }
    }

    override fun engineClass(): Class<*> = SubscriberDispatcher::class.java

    override fun threadMode(): ThreadMode = ThreadMode.CALLER
}
