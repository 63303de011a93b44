package com.quanerex.android.andesui.dropdown.type

/** How a dropdown shows its options. */
enum class AndesDropdownMenuType {
    BOTTOMSHEET,
    FLOATINGMENU;

    companion object {
        /** The value named by [value] in any case; BOTTOMSHEET when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesDropdownMenuType =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: BOTTOMSHEET

        @JvmStatic
        fun a(value: String?): AndesDropdownMenuType = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesDropdownMenuType? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
