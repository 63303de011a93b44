package com.quanerex.android.andesui.tag.size

/** Height of a tag (24dp or 32dp). */
enum class AndesTagSize {
    SMALL,
    LARGE;

    companion object {
        @JvmField val small: AndesTagSize = SMALL

        @JvmField val large: AndesTagSize = LARGE

        @JvmField val unspecified: AndesTagSize = LARGE

        /** The value named by [value] in any case; LARGE when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesTagSize =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: LARGE

        @JvmStatic
        fun a(value: String?): AndesTagSize = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesTagSize? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
