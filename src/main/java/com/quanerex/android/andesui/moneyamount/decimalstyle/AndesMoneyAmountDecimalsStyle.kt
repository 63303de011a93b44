package com.quanerex.android.andesui.moneyamount.decimalstyle

/** How an amount shows its decimals: after a separator, raised, or not at all. */
enum class AndesMoneyAmountDecimalsStyle {
    NORMAL,
    SUPERSCRIPT,
    NONE;

    companion object {
        /** The value named by [value] in any case; NORMAL when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesMoneyAmountDecimalsStyle =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: NORMAL

        @JvmStatic
        fun a(value: String?): AndesMoneyAmountDecimalsStyle = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesMoneyAmountDecimalsStyle? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
