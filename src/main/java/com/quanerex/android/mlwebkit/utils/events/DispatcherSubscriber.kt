package com.quanerex.android.mlwebkit.utils.events

import android.os.Bundle
import com.quanerex.android.data_dispatcher.core.EventListener2
import com.quanerex.android.data_dispatcher.core.ThreadMode
import com.quanerex.android.data_dispatcher.core.base.BaseEventDispatcher

/**
 * Wrapper para suscribir callbacks en el [BaseEventDispatcher].
 *
 * @property handler Handler del evento, que contendrá el contenido del evento.
 */
internal class DispatcherSubscriber(private val handler: (Bundle) -> Unit, private val kind: Int) : EventListener2 {
    /**
     * Passes the bundle to the handler unchanged.
     */
    override fun onEvent(data: Bundle) {
        handler(data)
    }

    /**
     * Both branches return the same class, so every kind yields one engine class.
     */
    override fun engineClass(): Class<*> {
        return when (kind) {
            0 -> BaseEventDispatcher::class.java
            else -> BaseEventDispatcher::class.java
        }
    }

    /**
     * Every instance reports CALLER, whatever its kind.
     */
    override fun threadMode() = ThreadMode.CALLER
}
