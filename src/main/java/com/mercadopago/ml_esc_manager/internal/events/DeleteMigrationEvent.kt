package com.mercadopago.ml_esc_manager.internal.events

/**
 * Event tracked under the "/delete_migration" path.
 *
 * This event contains the key of the affected ESC.
 *
 * @param key The key associated with the ESC.
 */
internal class DeleteMigrationEvent private constructor(
    sessionId: String,
    flow: String,
    identifier: String,
    checkoutId: String,
    private val key: String
) : MeliDataEvent(sessionId, flow, identifier, checkoutId) {

    /**
     * Creates the event data.
     *
     * @return The base event data with the key added.
     */
    override fun getData(): MutableMap<String, Any?> = super.getData().apply {
        // put replaces any base entry that is also named "key".
        put("key", key)
    }

    /**
     * Returns the subpath for the event data.
     *
     * @return The path where the event data is stored.
     */
    override fun getSubPath() = "/delete_migration"

    companion object {

        /**
         * Creates an instance of the [DeleteMigrationEvent] using the provided parameters.
         *
         * @param identifier Identifier for the event.
         * @param key The key associated with the ESC.
         * @return The created instance of [DeleteMigrationEvent].
         */
        @JvmStatic
        fun create(
            sessionId: String,
            flow: String,
            identifier: String,
            checkoutId: String,
            key: String
        ) = DeleteMigrationEvent(
            sessionId = sessionId,
            flow = flow,
            identifier = identifier,
            checkoutId = checkoutId,
            key = key
        )
    }
}
