package com.quanerex.android.andesui.bottomsheet.title

/** Whether a bottom sheet's title keeps to one line. */
enum class AndesBottomSheetTitleMode {
    SINGLE_LINE,
    MULTI_LINE;

    companion object {
        /** The value named by [value] in any case; SINGLE_LINE when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesBottomSheetTitleMode =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: SINGLE_LINE

        @JvmStatic
        fun a(value: String?): AndesBottomSheetTitleMode = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesBottomSheetTitleMode? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
