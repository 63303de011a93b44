package com.mercadopago.android.px.configuration.additional_item

/**
 * How an additional item's amount changes the amount to pay.
 */
enum class Type {
    ADD_AMOUNT,
    SUBTRACT_AMOUNT,
    BASE_AMOUNT
}
