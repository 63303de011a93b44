/*
 * Holds a session identifier fixed when the object is built, and is serializable with a pinned
 * serialVersionUID.
 */
package com.mercadopago.android.multiplayer.commons.session

import androidx.media3.exoplayer.h
import java.io.Serializable

class SessionInfo : Serializable {

    val sessionId: String = h.l("toString(...)")

    companion object {
        @Suppress("unused")
        private const val serialVersionUID: Long = -8409580303006147227L
    }
}
