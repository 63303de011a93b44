package com.quanerex.android.andesui.card.bodyPadding

/** Padding of a card's body (0, 16, 20, 24, 32 dp). */
enum class AndesCardBodyPadding {
    NONE,
    SMALL,
    MEDIUM,
    LARGE,
    XLARGE;

    companion object {
        /** The value named by [value] in any case; NONE when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesCardBodyPadding =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: NONE

        @JvmStatic
        fun a(value: String?): AndesCardBodyPadding = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesCardBodyPadding? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
