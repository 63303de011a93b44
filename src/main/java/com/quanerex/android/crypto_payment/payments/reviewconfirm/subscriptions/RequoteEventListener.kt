/*
 * Routes dispatcher events, delivered as Bundles, to one of three callbacks given at construction,
 * choosing by the string stored under the type key. Page-load events pass the reauth headers
 * string and requote-finished events pass the transaction id, each read from the same Bundle,
 * while requote-started passes nothing.
 */
package com.quanerex.android.crypto_payment.payments.reviewconfirm.subscriptions

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher

class RequoteEventListener(
    private val onBeforeLoadPage: (reauthHeaders: String?) -> Unit,
    private val onRequoteStarted: () -> Unit,
    private val onRequoteFinished: (transactionId: String?) -> Unit
) : Subscriber {

    override fun onEvent(bundle: Bundle) {
        // A Bundle whose type is missing or matches none of the three constants falls through, so
        // no callback runs.
        when (bundle.getString(EVENT_DISPATCHER_TYPE_KEY)) {
            REQUOTE_STARTED -> {
                onRequoteStarted()
            }
            BEFORE_LOAD_PAGE -> {
                onBeforeLoadPage(bundle.getString(REAUTH_HEADERS_KEY))
            }
            REQUOTE_FINISHED -> {
                onRequoteFinished(bundle.getString(TRANSACTION_ID_KEY))
            }
        }
    }

    override fun engineClass() = SubscriberDispatcher::class.java

    override fun threadMode() = ThreadMode.CALLER

    companion object {
        const val EVENT_DISPATCHER_TYPE_KEY = "type"

        // Event types
        const val REQUOTE_STARTED = "requote_started"
        const val REQUOTE_FINISHED = "requote_finished"
        const val BEFORE_LOAD_PAGE = "page_loaded"

        // Common parameters
        const val REAUTH_HEADERS_KEY = "reauth_headers"
        const val TRANSACTION_ID_KEY = "transaction_id"
    }
}
