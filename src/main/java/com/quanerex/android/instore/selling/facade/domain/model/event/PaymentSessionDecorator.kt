/*
 * Adds a payment-session id and a lowercased client value to the attribute map passed to decorate,
 * as an EventDecorator built with both values up front.
 */
package com.quanerex.android.instore.selling.facade.domain.model.event

import com.mercadopago.selling.analytics.decorator.EventDecorator
import com.mercadopago.selling.data.configuration.domain.model.SellingFrameworkPlatform

class PaymentSessionDecorator(
    private val transactionId: String,
    private val client: SellingFrameworkPlatform
) : EventDecorator() {

    /**
     * A null input returns just the two session entries; otherwise plus builds a new map, so
     * {client: "x", a: 1} becomes {client: lowercased value, a: 1, payment_session_id: id}.
     */
    override fun decorate(attributes: Map<String, Any>?): Map<String, Any>? {
        val data = mapOf<String, Any>(
            ATTR_PAYMENT_SESSION_ID to transactionId,
            ATTR_CLIENT to client.toString().lowercase()
        )

        // Session attributes override any incoming ones with the same key
        return attributes?.plus(data) ?: data
    }

    companion object {
        const val ATTR_PAYMENT_SESSION_ID = "payment_session_id"
        const val ATTR_CLIENT = "client"
    }
}
