/*
 * Groups a numeric payment id, an idempotency id and a nullable integration mode.
 */
package com.mercadopago.selling.data.domain.model.reverse

import com.mercadopago.selling.data.domain.model.IntegrationMode

data class ReverseInput(
    val paymentId: Long,
    val idempotencyId: String,
    val integrationMode: IntegrationMode?
)
