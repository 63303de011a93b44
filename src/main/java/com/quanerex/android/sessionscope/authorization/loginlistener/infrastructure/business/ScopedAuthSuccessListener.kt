/*
 * Maps dispatcher events carried in a Bundle to scoped authorization callbacks: the scoped success
 * type runs onSuccess, the scoped cancellation type runs onCancelled, and other types are ignored.
 */
package com.quanerex.android.sessionscope.authorization.loginlistener.infrastructure.business

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher

internal class ScopedAuthSuccessListener(
    private val onSuccess: () -> Unit,
    private val onCancelled: () -> Unit
) : Subscriber {
    override fun engineClass(): Class<SubscriberDispatcher> = SubscriberDispatcher::class.java

    override fun onEvent(bundle: Bundle) {
        // Reads the same event_type key as LoginSuccessListener; only the matched values differ,
        // so each listener reacts to its own types alone.
        val eventType = bundle.getString(EVENT_TYPE, "")

        when (eventType) {
            SCOPED_AUTH_SUCCEEDED -> {
                onSuccess()
            }

            SCOPED_AUTH_CANCELED -> {
                onCancelled()
            }
        }
    }

    override fun threadMode() = ThreadMode.CALLER

    companion object {
        private const val EVENT_TYPE = "event_type"
        private const val SCOPED_AUTH_SUCCEEDED = "scoped_auth_success"
        private const val SCOPED_AUTH_CANCELED = "scoped_auth_cancelled"
    }
}
