/*
 * Builds the tracking event for an unavailable store, sent under "/unavailable", adding the key
 * and reason to the shared MeliDataEvent fields.
 */
package com.mercadopago.ml_esc_manager.internal.events

class UnavailableEvent private constructor(sessionId: String, flow: String, identifier: String, checkoutId: String, private val key: String?, private val reason: String) : MeliDataEvent(sessionId, flow, identifier, checkoutId) {

    companion object {
        fun create(
            sessionId: String, flow: String, identifier: String, checkoutId: String, key: String?, reason: String
        ): UnavailableEvent {
            return UnavailableEvent(
                sessionId, flow, identifier, checkoutId, key, reason
            )
        }
    }

    override fun getData(): Map<String, Any?> {
        return super.getData().also {
            // A null key is sent as an empty string, so the entry is always present; the reason
            // goes under error_reason.
            it["key"] = key ?: ""
            it["error_reason"] = reason
        }
    }

    override fun getSubPath() = "/unavailable"
}
