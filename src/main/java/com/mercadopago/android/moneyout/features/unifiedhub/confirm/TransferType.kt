package com.mercadopago.android.moneyout.features.unifiedhub.confirm

/**
 * When the review and confirm screen sends the transfer: at once, or on a date the user picks.
 */
enum class TransferType {
    IMMEDIATE,
    SCHEDULED
}
