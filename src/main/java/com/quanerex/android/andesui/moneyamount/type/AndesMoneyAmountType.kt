package com.quanerex.android.andesui.moneyamount.type

/** How an amount is shown: plain, with a minus sign, or struck through as a previous price. */
enum class AndesMoneyAmountType {
    POSITIVE,
    NEGATIVE,
    PREVIOUS;

    companion object {
        /** The value named by [value] in any case; POSITIVE when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesMoneyAmountType =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: POSITIVE

        @JvmStatic
        fun a(value: String?): AndesMoneyAmountType = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesMoneyAmountType? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
