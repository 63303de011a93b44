package com.quanerex.android.andesui.badge.icontype

/** Kind of an icon badge, which sets its colour and icon. */
enum class AndesBadgeIconType {
    HIGHLIGHT,
    WARNING,
    SUCCESS,
    ERROR;

    companion object {
        /** The value named by [value] in any case; HIGHLIGHT when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesBadgeIconType =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: HIGHLIGHT

        @JvmStatic
        fun a(value: String?): AndesBadgeIconType = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesBadgeIconType? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
