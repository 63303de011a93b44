package com.quanerex.android.andesui.list.type

/** What a list row shows besides its texts. */
enum class AndesListType {
    SIMPLE,
    CHEVRON,
    CHECK_BOX,
    RADIO_BUTTON,
    SINGLE_LINE,
    SINGLE_ACTION_LINE;

    companion object {
        /** The value named by [value] in any case; SIMPLE when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesListType =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: SIMPLE

        @JvmStatic
        fun a(value: String?): AndesListType = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesListType? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
