/*
 * Result types mixing descriptive error cases, such as NO_INTERNET_ERROR or ORDER_EXPIRED, with
 * code-named ECWG entries; declaration order sets each ordinal.
 */
package com.mercadopago.selling.data.domain.model

enum class OfflineResultType {
    POINT_POSSIBLE_DUPLICATED_PAYMENT,
    INVALID_FINANCING_COST,
    DEFAULT_CARD_ERROR,
    IDEMPOTENCY_ERROR,
    NO_INTERNET_ERROR,
    BAD_FILLED_DATE,
    ECWG04,
    ECWG03,
    ECWG05,
    ECWG06,
    ECWG08,
    ECWG10,
    ECWG15,
    ECWG16,
    TIMEOUT_QR_PAYMENT,
    CURRENCY_EXCHANGE_EXPIRED,
    ECWG23,
    COMPLIANT_ERROR,
    GENERIC_ERROR,
    ORDER_EXPIRED
}
