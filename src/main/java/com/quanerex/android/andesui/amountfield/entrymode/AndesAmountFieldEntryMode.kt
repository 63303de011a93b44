package com.quanerex.android.andesui.amountfield.entrymode

/** Whether an amount field takes decimals. */
enum class AndesAmountFieldEntryMode {
    DECIMAL,
    INT;

    companion object {
        /** The value named by [value] in any case; DECIMAL when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesAmountFieldEntryMode =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: DECIMAL

        @JvmStatic
        fun a(value: String?): AndesAmountFieldEntryMode = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesAmountFieldEntryMode? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
