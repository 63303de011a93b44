/*
 * Card reading methods, with and without NFC, plus UNKNOWN.
 */
package com.mercadopago.selling.data.domain.model

enum class CardReadingMethod {
    SWIPE,
    SWIPE_NFC,
    CHIP,
    CHIP_NFC,
    UNKNOWN;

    companion object
}
