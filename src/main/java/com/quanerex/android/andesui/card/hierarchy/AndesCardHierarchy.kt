package com.quanerex.android.andesui.card.hierarchy

/** How much a card stands out: PRIMARY has a white background, SECONDARY a grey one. */
enum class AndesCardHierarchy {
    PRIMARY,
    SECONDARY;

    companion object {
        /** The value named by [value] in any case; PRIMARY when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesCardHierarchy =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: PRIMARY

        @JvmStatic
        fun a(value: String?): AndesCardHierarchy = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesCardHierarchy? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
