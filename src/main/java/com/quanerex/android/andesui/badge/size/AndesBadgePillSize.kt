package com.quanerex.android.andesui.badge.size

/** Height of a badge pill (SMALL 16dp, LARGE 24dp). */
enum class AndesBadgePillSize {
    SMALL,
    LARGE;

    companion object {
        @JvmField val medium: AndesBadgePillSize = SMALL

        @JvmField val large: AndesBadgePillSize = LARGE

        @JvmField val Default: AndesBadgePillSize = SMALL

        /** The value named by [value] in any case; SMALL when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesBadgePillSize =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: SMALL

        @JvmStatic
        fun a(value: String?): AndesBadgePillSize = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesBadgePillSize? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
