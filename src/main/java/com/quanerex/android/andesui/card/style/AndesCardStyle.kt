package com.quanerex.android.andesui.card.style

/** Look of a card: ELEVATED casts a shadow, OUTLINE has a border. */
enum class AndesCardStyle {
    ELEVATED,
    OUTLINE;

    companion object {
        /** The value named by [value] in any case; ELEVATED when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesCardStyle =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: ELEVATED

        @JvmStatic
        fun a(value: String?): AndesCardStyle = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesCardStyle? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
