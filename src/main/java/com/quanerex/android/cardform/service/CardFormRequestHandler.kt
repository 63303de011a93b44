/*
 * Base request handler that calls the subclass's onCardFormData for what-1 messages carrying a
 * response string; other messages go to Handler.
 */
package com.quanerex.android.cardform.service

import android.os.Handler
import android.os.Message

private const val DATA_RESPONSE_KEY = "associated_card_id"

abstract class CardFormRequestHandler : Handler() {

    abstract fun onCardFormData()

    final override fun handleMessage(msg: Message) {

        if (msg.what == 1) {
            // A missing or null string under the key skips the callback entirely.
            msg.data.getString(DATA_RESPONSE_KEY)?.let {
                CardFormServiceImpl(this)
                onCardFormData()
            }
        } else {
            super.handleMessage(msg)
        }
    }
}
