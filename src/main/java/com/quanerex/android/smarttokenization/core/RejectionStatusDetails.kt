package com.quanerex.android.smarttokenization.core

import com.quanerex.android.smarttokenization.core.model.CheckoutId

/**
 * Payment status details that mean the card data (its ESC) is wrong, so the stored ESC should be
 * dropped. Each checkout reports its own set of details.
 */
object RejectionStatusDetails {
    private val CARD_DATA_DETAILS = listOf(
        "cc_rejected_bad_filled_security_code",
        "cc_rejected_bad_filled_date",
        "cc_rejected_bad_filled_card_number",
        "cc_rejected_invalid_installments",
    )

    private val QR_DETAILS = CARD_DATA_DETAILS + "cc_rejected_card_disabled"

    fun rejectedDetailsFor(checkoutId: CheckoutId): List<String> = when (checkoutId) {
        CheckoutId.PX -> CARD_DATA_DETAILS
        CheckoutId.QRC -> QR_DETAILS
        CheckoutId.ON -> CARD_DATA_DETAILS
    }
}
