package com.mercadopago.ml_esc_manager.internal.events

/**
 * Event triggered when an ESC is read.
 *
 * This event contains the key of the read ESC.
 *
 * @param key The key associated with the read ESC.
 */
internal class ReadEscEvent private constructor(
    sessionId: String,
    flow: String,
    identifier: String,
    checkoutId: String,
    private val key: String
) : MeliDataEvent(sessionId, flow, identifier, checkoutId) {

    /**
     * Creates event data for an ESC read.
     *
     * @return The base event data with the key added.
     */
    override fun getData(): MutableMap<String, Any?> = super.getData().apply {
        // put replaces any base entry that is also named "key".
        put("key", key)
    }

    /**
     * Returns the subpath for the ESC read event data.
     *
     * @return The path where the ESC read event data is stored.
     */
    override fun getSubPath() = "/read"

    companion object {

        /**
         * Creates an instance of the [ReadEscEvent] using the provided parameters.
         *
         * @param identifier Identifier for the event.
         * @param key The key associated with the read ESC.
         * @return The created instance of [ReadEscEvent].
         */
        @JvmStatic
        fun create(
            sessionId: String,
            flow: String,
            identifier: String,
            checkoutId: String,
            key: String
        ) = ReadEscEvent(
            sessionId = sessionId,
            flow = flow,
            identifier = identifier,
            checkoutId = checkoutId,
            key = key
        )
    }
}
