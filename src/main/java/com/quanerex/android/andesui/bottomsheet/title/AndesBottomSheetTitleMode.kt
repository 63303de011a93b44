package com.quanerex.android.andesui.bottomsheet.title

/** Whether a bottom sheet's title keeps to one line. */
enum class AndesBottomSheetTitleMode {
    ONE_LINE,
    WRAP_CONTENT;

    companion object {
        /** The value named by [value] in any case; ONE_LINE when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesBottomSheetTitleMode =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: ONE_LINE

        @JvmStatic
        fun a(value: String?): AndesBottomSheetTitleMode = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesBottomSheetTitleMode? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
