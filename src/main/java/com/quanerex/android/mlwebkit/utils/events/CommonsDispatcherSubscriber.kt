package com.quanerex.android.mlwebkit.utils.events

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.Subscriber
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.base.SubscriberDispatcher

/**
 * Wrapper para suscribir callbacks en el [SubscriberDispatcher].
 *
 * @property handler Handler del evento, que contendrá el contenido del evento.
 */
internal class CommonsDispatcherSubscriber(
    private val handler: (Bundle) -> Unit,
    private val kind: Int,
) : Subscriber {
    /**
     * Passes the bundle to the handler unchanged.
     */
    override fun onEvent(data: Bundle) {
        handler(data)
    }

    /**
     * Both branches return the same class, so every kind yields one engine class.
     */
    override fun engineClass(): Class<*> =
        when (kind) {
            0 -> SubscriberDispatcher::class.java
            else -> SubscriberDispatcher::class.java
        }

    /**
     * Every instance reports CALLER, whatever its kind.
     */
    override fun threadMode() = ThreadMode.CALLER
}
