/*
 * Builds the tracking event for ESC sync steps, sent under "/sync". Callers pick a Type, and
 * getData adds the name of that type, the quantity and the sync id to the shared MeliDataEvent
 * fields.
 */
package com.mercadopago.ml_esc_manager.internal.events

class SyncEvent private constructor(
    sessionId: String,
    flow: String,
    identifier: String,
    checkoutId: String,
    type: Type,
    private val quantity: Int,
    private val syncId: String
) : MeliDataEvent(sessionId, flow, identifier, checkoutId) {

    companion object {

        @JvmStatic
        fun create(
            sessionId: String,
            flow: String,
            identifier: String,
            checkoutId: String,
            type: Type,
            quantity: Int,
            syncId: String
        ): SyncEvent {
            return SyncEvent(
                sessionId,
                flow,
                identifier,
                checkoutId,
                type,
                quantity,
                syncId
            )
        }
    }

    /**
     * Holds the name of the enum constant. It is set in init from the constructor parameter of the
     * same name, which this property shadows.
     */
    private val type: String

    enum class Type {
        SINGLE_ESC_SYNC_REQUEST, SINGLE_ESC_SYNC_RECEIVED, SINGLE_ESC_SYNC_DONE, SINGLE_ESC_SYNC_NOT_SAME_DEVICE, ALL_ESC_SYNC_REQUEST, ALL_ESC_SYNC_RECEIVED, ALL_ESC_SYNC_DONE, ALL_ESC_SYNC_NOT_SAME_DEVICE
    }

    init {
        this.type = type.name
    }

    override fun getData(): Map<String, Any?> {
        // For example, ALL_ESC_SYNC_DONE with quantity 3 adds type "ALL_ESC_SYNC_DONE", quantity 3
        // and the sync id.
        return super.getData().also {
            it["type"] = type
            it["quantity"] = quantity
            it["sync_id"] = syncId
        }
    }

    override fun getSubPath() = "/sync"
}
