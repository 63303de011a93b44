/*
 * Lazily creates one random UUID string per process and returns it on every later call.
 */
package com.mercadopago.android.moneyin.v2.commons.session

import java.util.UUID

object SessionId {
    private var sessionId: String? = null

    @Synchronized
    fun getSessionId(): String {
        return sessionId ?: UUID.randomUUID().toString().also {
            sessionId = it
        }
    }
}
