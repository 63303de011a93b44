/*
 * Holds a session id, which is a random UUID unless one is given, plus a mutable completion flag,
 * and is Java-serializable.
 */
package com.quanerex.android.instore.commons.models.session

import java.io.Serializable
import java.util.UUID

data class ISSessionInfo(val sessionId: String = UUID.randomUUID().toString(), var isComplete: Boolean = false) : Serializable {
    companion object {
        private const val serialVersionUID = 6746702340580136900L
    }
}
