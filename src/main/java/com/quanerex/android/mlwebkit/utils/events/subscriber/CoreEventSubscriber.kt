/*
 * Wraps a Bundle callback as an EventListener2 for the core dispatcher; the class is open, so
 * subclasses can override its members.
 */
package com.quanerex.android.mlwebkit.utils.events.subscriber

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher

internal open class CoreEventSubscriber(
    private val onEventReceived: (Bundle) -> Unit
) : EventListener2, EventSubscriber {

    override fun engineClass(): Class<*> = BaseEventDispatcher::class.java

    override fun onEvent(event: Bundle) {
        // Each event goes to the callback unchanged, with no filtering here.
        onEventReceived.invoke(event)
    }
    override fun threadMode() = ThreadMode.CALLER
}
