package com.quanerex.android.andesui.badge.hierarchy

/** How much an icon badge stands out. */
enum class AndesBadgeIconHierarchy {
    LOUD,
    SECONDARY;

    companion object {
        /** The value named by [value] in any case; LOUD when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesBadgeIconHierarchy =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: LOUD

        @JvmStatic
        fun a(value: String?): AndesBadgeIconHierarchy = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesBadgeIconHierarchy? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
