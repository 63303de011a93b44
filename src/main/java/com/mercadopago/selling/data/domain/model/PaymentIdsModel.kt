/*
 * Immutable payment identifiers where only idempotencyId lacks a default; withIdempotencyId
 * returns a copy with only that field replaced.
 */
package com.mercadopago.selling.data.domain.model

data class PaymentIdsModel(
  val cartId: Long? = null,
  val productId: String? = "",
  val sessionId: String? = "",
  val idempotencyId: String
) {
  fun withIdempotencyId(idempotencyId: String) = copy(idempotencyId = idempotencyId)
}
