/*
 * Turns dispatched bundles into LoginSuccessListener callbacks, deciding between them from the
 * event_type string in each bundle.
 */
package com.quanerex.android.login.event

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher
import com.quanerex.android.login.listeners.LoginSuccessListener

class LoginLoadingEventListener(val listener: LoginSuccessListener) : Subscriber {

    override fun engineClass() = SubscriberDispatcher::class.java

    override fun onEvent(bundle: Bundle) {
        // Only the exact "login_success" value counts as success; any other type, including a
        // missing key that reads as null, is reported as an error.
        val success = "login_success" == bundle.getString(
            "event_type"
        )
        if (success) {
            listener.onLoginSuccess()
        } else {
            listener.onLoginError()
        }
    }

    override fun threadMode() = ThreadMode.CALLER

    companion object LoginLoadingEventListenerCompanion
}
