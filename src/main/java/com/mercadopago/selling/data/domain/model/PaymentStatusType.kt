/*
 * Holds just two values, APPROVED and REJECTED, with no pending state.
 */
package com.mercadopago.selling.data.domain.model

/**
 * Payment status
 */
enum class PaymentStatusType {
    APPROVED,
    REJECTED
}
