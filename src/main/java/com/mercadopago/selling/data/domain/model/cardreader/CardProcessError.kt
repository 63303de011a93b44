/*
 * Lists the failure kinds that an OnError event carries, all prefixed CARD_READ.
 */
package com.mercadopago.selling.data.domain.model.cardreader

enum class CardProcessError {
    CARD_READ_PIN_REJECTION,
    CARD_READ_USER_CANCELLED_TRANSACTION,
    CARD_READ_PIN_TIME_OUT,
    CARD_READ_DECLINED,
    CARD_READ_NO_CARD,
    CARD_READ_UNEXPECTED
}
