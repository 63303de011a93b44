/*
 * Turns dispatcher events carried in a Bundle into one of two callbacks: a login success type runs
 * onSuccess, a login cancellation type runs onCancelled, and any other type is ignored.
 */
package com.quanerex.android.sessionscope.authorization.loginlistener.infrastructure.business

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher

internal class LoginSuccessListener(
    private val onSuccess: () -> Unit,
    private val onCancelled: () -> Unit
) : Subscriber {
    override fun engineClass(): Class<SubscriberDispatcher> = SubscriberDispatcher::class.java

    override fun onEvent(bundle: Bundle) {
        // A missing event_type falls back to the default value, which matches neither branch, so
        // no callback runs.
        val eventType = bundle.getString(EVENT_TYPE, "")

        when (eventType) {
            LOGIN_SUCCEEDED -> {
                onSuccess()
            }

            LOGIN_CANCELED -> {
                onCancelled()
            }
        }
    }

    override fun threadMode() = ThreadMode.CALLER

    companion object {
        private const val EVENT_TYPE = "event_type"
        private const val LOGIN_SUCCEEDED = "login_success"
        private const val LOGIN_CANCELED = "login_cancelled"
    }
}
