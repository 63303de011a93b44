/*
 * Builds the tracking event for a save migration: the shared session, flow, identifier and
 * checkout fields go to MeliDataEvent, and this class adds only the key and the "/save_migration"
 * sub-path.
 */
package com.mercadopago.ml_esc_manager.internal.events

class SaveMigrationEvent private constructor(
    sessionId: String,
    flow: String,
    identifier: String,
    checkoutId: String,
    private val key: String
) : MeliDataEvent(sessionId, flow, identifier, checkoutId) {

    companion object {

        @JvmStatic
        fun create(
            sessionId: String,
            flow: String,
            identifier: String,
            checkoutId: String,
            key: String
        ): SaveMigrationEvent {
            return SaveMigrationEvent(
                sessionId,
                flow,
                identifier,
                checkoutId,
                key
            )
        }
    }

    override fun getData(): Map<String, Any?> {
        // Adds to the map from super, so the shared fields stay in the payload.
        return super.getData().also {
            it["key"] = key
        }
    }

    override fun getSubPath() = "/save_migration"
}
