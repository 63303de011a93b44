package com.quanerex.android.andesui.bottomsheet.state

/** Position of a bottom sheet: COLLAPSED is out of sight, EXPANDED shows all its content, HALF_EXPANDED at most half the screen. */
enum class AndesBottomSheetState {
    COLLAPSED,
    EXPANDED,
    HALF_EXPANDED;

    companion object {
        /** The value named by [value] in any case; COLLAPSED when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesBottomSheetState =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: COLLAPSED

        @JvmStatic
        fun a(value: String?): AndesBottomSheetState = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesBottomSheetState? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
