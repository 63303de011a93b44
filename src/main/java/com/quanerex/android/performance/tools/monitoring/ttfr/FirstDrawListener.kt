package com.quanerex.android.performance.tools.monitoring.ttfr

import android.os.Message
import android.view.View
import android.view.ViewTreeObserver
import kotlinx.coroutines.channels.ProducerScope

class FirstDrawListener(
    private val view: View,
    private val channel: ProducerScope<Unit>,
) : ViewTreeObserver.OnDrawListener {

    var drawn = false

    override fun onDraw() {
        // Only the first draw signals. The listener stays registered until the flow closes.
        if (drawn) {
            return
        }
        drawn = true
        val handler = view.handler
        // A detached view has no handler, so the flow ends without emitting.
        if (handler == null) {
            channel.close()
            return
        }
        // Asynchronous message at the front of the queue, so it runs ahead of other pending work
        val message = Message.obtain(handler) { channel.trySend(Unit) }
        message.isAsynchronous = true
        handler.sendMessageAtFrontOfQueue(message)
    }
}
