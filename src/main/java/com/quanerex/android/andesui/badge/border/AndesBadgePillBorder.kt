package com.quanerex.android.andesui.badge.border

/** Which corners of a badge pill are rounded. */
enum class AndesBadgePillBorder {
    STANDARD,
    CORNER,
    ROUNDED,
    ROUNDED_RIGHT,
    CORNER_LEFT,
    BOTTOM_LEFT,
    TOP_LEFT,
    ALL;

    companion object {
        /** The value named by [value] in any case; STANDARD when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesBadgePillBorder =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: STANDARD

        @JvmStatic
        fun a(value: String?): AndesBadgePillBorder = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesBadgePillBorder? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
