/*
 * Turns a message list into a cold flow that emits each message not yet displayed, then waits for
 * that message's display time before emitting the next one.
 */
package com.quanerex.android.scanner.base.internal.flow

import com.quanerex.android.scanner.base.ui.Message
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow

internal object Emitter {

    fun startMessagesEmission(messagesList: List<Message>) = flow {
        messagesList.forEach {
            if (it?.isDisplayed == false) {
                emit(it)
                delay(it.displayTime)
            }
        }
    }
}
