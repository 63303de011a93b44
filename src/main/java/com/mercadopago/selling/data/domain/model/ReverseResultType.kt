package com.mercadopago.selling.data.domain.model

/**
 * Result of the reverse process
 */
enum class ReverseResultType {
    /**
     * A reverse ends in exactly one of two values, with no partial state.
     */
    COMPLETED,
    FAILED
}
