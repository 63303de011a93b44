package com.quanerex.android.andesui.message.hierarchy

/** How much a message stands out: LOUD is filled with its type's colour, QUIET has a light fill. */
enum class AndesMessageHierarchy {
    LOUD,
    QUIET;

    companion object {
        @JvmField val SUBTLE: AndesMessageHierarchy = QUIET

        @JvmField val EMPHASIZED: AndesMessageHierarchy = LOUD

        @JvmField val DEFAULT: AndesMessageHierarchy = LOUD

        /** The value named by [value] in any case; LOUD when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesMessageHierarchy =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: LOUD

        @JvmStatic
        fun a(value: String?): AndesMessageHierarchy = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesMessageHierarchy? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
