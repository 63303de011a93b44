package com.quanerex.android.andesui.card.padding

/** Inner padding of a card (0, 16, 20, 24, 32 dp). */
enum class AndesCardPadding {
    NONE,
    SMALL,
    MEDIUM,
    LARGE,
    XLARGE;

    companion object {
        /** The value named by [value] in any case; NONE when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesCardPadding =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: NONE

        @JvmStatic
        fun a(value: String?): AndesCardPadding = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesCardPadding? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
