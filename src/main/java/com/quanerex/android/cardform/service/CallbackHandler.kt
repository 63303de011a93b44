/*
 * Runs the given block when a message with what code 2 arrives; any other message goes to the base
 * Handler.
 */
package com.quanerex.android.cardform.service

import android.os.Handler
import android.os.Message

@PublishedApi
internal class CallbackHandler(private val block: () -> Unit) : Handler() {

    final override fun handleMessage(responseMessage: Message) {
        if (responseMessage.what == 2) {
            block()
        } else {
            super.handleMessage(responseMessage)
        }
    }
}
