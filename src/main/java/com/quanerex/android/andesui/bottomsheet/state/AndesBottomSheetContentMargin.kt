package com.quanerex.android.andesui.bottomsheet.state

/** Horizontal margins around a bottom sheet's content. */
enum class AndesBottomSheetContentMargin {
    DEFAULT,
    NO_HORIZONTAL_MARGINS;

    companion object {
        /** The value named by [value] in any case; DEFAULT when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesBottomSheetContentMargin =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: DEFAULT

        @JvmStatic
        fun a(value: String?): AndesBottomSheetContentMargin = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesBottomSheetContentMargin? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
