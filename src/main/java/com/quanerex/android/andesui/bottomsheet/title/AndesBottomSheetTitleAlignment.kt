package com.quanerex.android.andesui.bottomsheet.title

/** Alignment of a bottom sheet's title. */
enum class AndesBottomSheetTitleAlignment {
    LEFT_ALIGN,
    CENTERED;

    companion object {
        /** The value named by [value] in any case; LEFT_ALIGN when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesBottomSheetTitleAlignment =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: LEFT_ALIGN

        @JvmStatic
        fun a(value: String?): AndesBottomSheetTitleAlignment = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesBottomSheetTitleAlignment? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
