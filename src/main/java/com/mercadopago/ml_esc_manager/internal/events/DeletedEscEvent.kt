package com.mercadopago.ml_esc_manager.internal.events

import com.mercadopago.ml_esc_manager.model.Operation
import com.quanerex.android.escmanager.model.Reason

/**
 * Reports a delete ESC Event.
 */
internal class DeletedEscEvent private constructor(
    sessionId: String,
    flow: String,
    identifier: String,
    checkoutId: String,
    private val key: String,
    private val reason: Reason,
    private val detail: String?,
    private val operation: Operation?
) : MeliDataEvent(sessionId, flow, identifier, checkoutId) {

    /**
     * Creates event data for an ESC deletion.
     *
     * @return The base event data with the key, reason, detail and operation added.
     */
    override fun getData(): MutableMap<String, Any?> = super.getData().apply {
        put("key", key)
        // Reason and Operation are sent through their value property rather than as objects.
        put("reason", reason.value)
        // A null detail is sent as an empty string, while a null operation on the next line stays
        // null.
        put("detail", detail.orEmpty())
        put("operation", operation?.value)
    }

    /**
     * Returns the subpath for the ESC deletion event data.
     *
     * @return The path where the ESC deletion event data is stored.
     */
    override fun getSubPath() = "/delete"

    companion object {

        /**
         * Creates an instance of the [DeletedEscEvent] using the provided parameters.
         *
         * @param identifier Identifier for the event.
         * @param key The key associated with the deleted ESC.
         * @return The created instance of [DeletedEscEvent].
         */
        fun create(
            sessionId: String,
            flow: String,
            identifier: String,
            checkoutId: String,
            key: String,
            reason: Reason,
            detail: String?,
            operation: Operation?
        ) = DeletedEscEvent(
            sessionId = sessionId,
            flow = flow,
            identifier = identifier,
            checkoutId = checkoutId,
            key = key,
            reason = reason,
            detail = detail,
            operation = operation
        )
    }
}
