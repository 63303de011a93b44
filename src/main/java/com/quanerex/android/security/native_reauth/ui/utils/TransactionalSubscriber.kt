package com.quanerex.android.security.native_reauth.ui.utils

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher

/**
 * Listens to the "transactional_finish" event that the login challenge posts when it ends. A
 * "transactional_success" event hands its grant code to the view; any other event, a missing
 * event_type included, dismisses the challenge.
 */
class TransactionalSubscriber(private val view: ReauthView) : Subscriber {

    override fun engineClass() = SubscriberDispatcher::class.java

    override fun onEvent(data: Bundle) {
        if (TRANSACTIONAL_SUCCESS == data.getString(EVENT_TYPE)) {
            view.showErrorMessage(data.getString(GRANT_CODE))
        } else {
            view.dismissDialog()
        }
    }

    override fun threadMode() = ThreadMode.MAIN

    private companion object {
        const val EVENT_TYPE = "event_type"
        const val TRANSACTIONAL_SUCCESS = "transactional_success"
        const val GRANT_CODE = "grant_code"
    }
}
