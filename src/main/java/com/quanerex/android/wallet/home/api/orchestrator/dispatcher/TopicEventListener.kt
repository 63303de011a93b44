/*
 * Wraps an EventListener so that it handles only one event on a topic: the first event is
 * forwarded, then the wrapper unsubscribes itself.
 */
package com.quanerex.android.wallet.home.api.orchestrator.dispatcher

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.DataDispatcher
import com.quanerex.android.data_dispatcher.core.EventListener
import com.quanerex.android.data_dispatcher.core.ThreadMode

internal class TopicEventListener(

    private val action: EventListener,

    private val topic: String

) : EventListener {

    override fun onEvent(bundle: Bundle) {
        action.onEvent(bundle)
        DataDispatcher.unsubscribe(topic, this)
    }

    /**
     * Engine class and thread mode are delegated so that dispatch matches the wrapped listener.
     */
    override fun engineClass() = action.engineClass()

    override fun threadMode(): ThreadMode = action.threadMode()

}
