package com.quanerex.android.smarttokenization.core.model

/**
 * The checkout a payment came from. [fromId] reads the id case-insensitively; an unknown id
 * counts as [PX], the payment checkout.
 */
enum class CheckoutId(val id: String) {
    PX("px"),
    QRC("qrc"),
    ON("on");

    companion object {
        fun fromId(id: String?): CheckoutId = entries.firstOrNull { it.id.equals(id, ignoreCase = true) } ?: PX
    }
}
