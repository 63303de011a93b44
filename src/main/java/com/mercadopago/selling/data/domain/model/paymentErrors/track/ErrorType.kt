/*
 * Names the five kinds of failure a tracking record can carry.
 */
package com.mercadopago.selling.data.domain.model.paymentErrors.track

enum class ErrorType {
    ONLINE,
    OFFLINE,
    REVERSE,
    CARD_PROCESS,
    CARD_READER
}
