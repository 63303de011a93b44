/*
 * Maps raw brand strings onto a fixed set of brands.
 */
package com.quanerex.android.cash_rails.business_component.shortcutmodal.presentation.loading

enum class ShortcutBrand {
    EXPRESS,
    PAYCASH,
    SOFIPAY,
    PESPAY,
    PUNTORED,
    OXXO,
    ;

    companion object {
        /**
         * Input is trimmed and lowercased, so " PayCash " gives PAYCASH; null or unmatched input
         * gives null, and OXXO matches "card_number_operation", not its own name.
         */
        fun fromString(value: String?): ShortcutBrand? = when (value?.trim()?.lowercase()) {
            "mpexpress" -> EXPRESS
            "paycash" -> PAYCASH
            "sofipay" -> SOFIPAY
            "pespay" -> PESPAY
            "puntored" -> PUNTORED
            "card_number_operation" -> OXXO
            else -> null
        }
    }
}
