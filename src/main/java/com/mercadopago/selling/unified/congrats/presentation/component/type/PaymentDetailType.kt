/*
 * Enumerates two payment detail kinds, TOTAL and DETAIL, with ordinals 0 and 1.
 */
package com.mercadopago.selling.unified.congrats.presentation.component.type

internal enum class PaymentDetailType {
    TOTAL,
    DETAIL
}
