package com.mercadopago.ml_esc_manager.internal.events

import java.util.Locale

/**
 * Event reporting an invalid ESC.
 *
 * This event captures the key and the intention of the invalid ESC interaction.
 *
 * @param key The key associated with the ESC.
 * @param intention The intention behind the interaction.
 */
internal class InvalidEscEvent private constructor(
    sessionId: String,
    flow: String,
    identifier: String,
    checkoutId: String,
    private val key: String,
    private val intention: String
) : MeliDataEvent(sessionId, flow, identifier, checkoutId) {

    /**
     * Creates event data for an invalid ESC.
     *
     * @return The base event data with the key and the lowercased intention added.
     */
    override fun getData(): MutableMap<String, Any?> = super.getData().apply {
        put("key", key)
        put("intention", intention.lowercase(Locale.getDefault()))
    }

    /**
     * Returns the subpath for the invalid ESC event data.
     *
     * @return The path where the invalid ESC event data is stored.
     */
    override fun getSubPath() = "/invalid/esc"

    /**
     * Unlike the other events, identifier is the last parameter here. Named arguments keep it from
     * being swapped with checkoutId or key.
     */
    companion object {

        /**
         * Creates an instance of the [InvalidEscEvent] using the provided parameters.
         *
         * @param identifier Identifier for the event.
         * @param intention The intention behind the interaction.
         * @return The created instance of [InvalidEscEvent].
         */
        fun create(
            sessionId: String,
            flow: String,
            checkoutId: String,
            key: String,
            intention: String,
            identifier: String
        ) = InvalidEscEvent(
            sessionId = sessionId,
            flow = flow,
            identifier = identifier,
            checkoutId = checkoutId,
            key = key,
            intention = intention
        )
    }
}
