package com.quanerex.android.andesui.tag.type

/** Kind of a tag, which sets its colour. */
enum class AndesTagType {
    NEUTRAL,
    HIGHLIGHT,
    SUCCESS,
    WARNING,
    ERROR;

    companion object {
        /** The value named by [value] in any case; NEUTRAL when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesTagType =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: NEUTRAL

        @JvmStatic
        fun a(value: String?): AndesTagType = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesTagType? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
