package com.mercadopago.selling.payment.plugin.postpayment.data.mapper

import com.mercadopago.selling.data.domain.model.CardReadingMethod

/**
 * Returns true when the card was read by chip (contact or NFC), or by swipe when [allowSwipe] is set.
 */
fun isChipReading(cardReadingMethod: CardReadingMethod, allowSwipe: Boolean) =
    when (cardReadingMethod) {
        CardReadingMethod.CHIP, CardReadingMethod.CHIP_NFC -> true
        // Swipe counts only when the caller allows it, and every unlisted method gives false.
        CardReadingMethod.SWIPE -> allowSwipe
        else -> false
    }
