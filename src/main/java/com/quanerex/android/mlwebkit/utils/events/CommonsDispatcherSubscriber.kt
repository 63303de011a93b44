package com.quanerex.android.mlwebkit.utils.events

import android.os.Bundle
import com.quanerex.android.commons.data.dispatcher.ThreadMode
import com.quanerex.android.commons.data.dispatcher.e

/**
 * Wrapper para suscribir callbacks en el [com.quanerex.android.commons.data.dispatcher.base.b].
 *
 * @property handler Handler del evento, que contendrá el contenido del evento.
 */
internal class CommonsDispatcherSubscriber(
    private val handler: (Bundle) -> Unit,
    private val kind: Int,
) : e {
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
            0 -> com.quanerex.android.commons.data.dispatcher.base.b::class.java
            else -> com.quanerex.android.commons.data.dispatcher.base.b::class.java
        }

    /**
     * Every instance reports CALLER, whatever its kind.
     */
    override fun threadMode() = ThreadMode.CALLER
}
