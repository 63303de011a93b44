package com.quanerex.android.andesui.badge.hierarchy

/** How much a badge pill stands out: LOUD is filled, QUIET and SECONDARY have a light fill. */
enum class AndesBadgePillHierarchy {
    LOUD,
    QUIET,
    SECONDARY;

    companion object {
        /** The value named by [value] in any case; LOUD when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesBadgePillHierarchy =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: LOUD

        @JvmStatic
        fun a(value: String?): AndesBadgePillHierarchy = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesBadgePillHierarchy? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
