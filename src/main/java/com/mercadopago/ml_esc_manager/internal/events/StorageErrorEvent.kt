/*
 * Builds the tracking event for a storage failure, sent under "/storage_error". The private
 * constructor leaves create as the way to build one, and getData adds the key, intention and error
 * reason to the shared MeliDataEvent fields.
 */
package com.mercadopago.ml_esc_manager.internal.events

import java.util.Locale

class StorageErrorEvent private constructor(sessionId: String, flow: String, identifier: String, checkoutId: String, private val key: String, private val intention: String?, private val errorReason: String?) : MeliDataEvent(sessionId, flow, identifier, checkoutId) {

    companion object {

        @JvmStatic
        fun create(
            sessionId: String, flow: String, identifier: String, checkoutId: String, key: String, intention: String?, errorReason: String?
        ): StorageErrorEvent {
            return StorageErrorEvent(
                sessionId,
                flow,
                identifier,
                checkoutId,
                key,
                intention,
                errorReason
            )
        }
    }

    override fun getData(): Map<String, Any?> {
        return super.getData().also {
            it["key"] = key
            // The intention is lowercased with the device's default locale, so "SAVE" is sent as
            // "save"; a null intention stays null.
            it["intention"] = intention?.lowercase(Locale.getDefault())
            it["error_reason"] = errorReason
        }
    }

    override fun getSubPath() = "/storage_error"

}
