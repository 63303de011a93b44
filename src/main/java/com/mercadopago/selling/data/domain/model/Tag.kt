package com.mercadopago.selling.data.domain.model

/**
 * How the card was read: chip or swipe, each by contact or contactless (NFC).
 */
enum class Tag {
    CHIP, CHIP_NFC, SWIPE, SWIPE_NFC
}
