package com.quanerex.android.andesui.textfield.content

/** What a text field shows at its right end: a clear button, an icon, a check, a spinner, an action, a tooltip icon, a checkbox or a suffix. */
enum class AndesTextfieldRightContent {
    CLEAR,
    ICON,
    VALIDATED,
    INDETERMINATE,
    ACTION,
    TOOLTIP,
    CHECKBOX,
    SUFFIX;

    companion object {
        /** The value named by [value] in any case; CLEAR when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesTextfieldRightContent =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: CLEAR

        @JvmStatic
        fun a(value: String?): AndesTextfieldRightContent = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesTextfieldRightContent? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
