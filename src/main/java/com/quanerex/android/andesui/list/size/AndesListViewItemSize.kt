package com.quanerex.android.andesui.list.size

/** Height and text size of a list row. */
enum class AndesListViewItemSize {
    SMALL,
    MEDIUM,
    LARGE;

    companion object {
        /** The value named by [value] in any case; MEDIUM when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesListViewItemSize =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: MEDIUM

        @JvmStatic
        fun a(value: String?): AndesListViewItemSize = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesListViewItemSize? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
