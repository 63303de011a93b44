/*
 * Carries only a nullable collector id, with no other data or behaviour.
 */
package com.mercadopago.android.multiplayer.commons.dto.paymentv1

data class CollectorEntity(
    val id: String?
)
