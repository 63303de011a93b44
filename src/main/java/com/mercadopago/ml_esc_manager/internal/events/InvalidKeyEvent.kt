package com.mercadopago.ml_esc_manager.internal.events

import java.util.Locale

/**
 * Event reporting an invalid key.
 *
 * This event captures the intention of the invalid key interaction.
 *
 * @param intention The intention behind the invalid key interaction.
 */
internal class InvalidKeyEvent private constructor(
    sessionId: String,
    flow: String,
    identifier: String,
    checkoutId: String,
    private val intention: String
) : MeliDataEvent(sessionId, flow, identifier, checkoutId) {

    /**
     * Creates event data for an invalid key.
     *
     * @return The base event data with the lowercased intention added.
     */
    override fun getData(): MutableMap<String, Any?> = super.getData().apply {
        // This uses the same default-locale lowercasing as InvalidEscEvent. No key is added
        // because this event reports the key itself as invalid.
        put("intention", intention.lowercase(Locale.getDefault()))
    }

    /**
     * Returns the subpath for the invalid key event data.
     *
     * @return The path where the invalid key event data is stored.
     */
    override fun getSubPath() = "/invalid/key"

    companion object {

        /**
         * Creates an instance of the [InvalidKeyEvent] using the provided parameters.
         *
         * @param identifier Identifier for the event.
         * @param intention The intention behind the invalid key interaction.
         * @return The created instance of [InvalidKeyEvent].
         */
        fun create(
            sessionId: String,
            flow: String,
            identifier: String,
            checkoutId: String,
            intention: String
        ) = InvalidKeyEvent(
            sessionId = sessionId,
            flow = flow,
            identifier = identifier,
            checkoutId = checkoutId,
            intention = intention
        )
    }
}
