package com.quanerex.android.andesui.checkbox.type

/** State of a checkbox: IDLE takes clicks, DISABLED none, ERROR is drawn in red. */
enum class AndesCheckboxType {
    IDLE,
    DISABLED,
    ERROR;

    companion object {
        /** The value named by [value] in any case; IDLE when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesCheckboxType =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: IDLE

        @JvmStatic
        fun a(value: String?): AndesCheckboxType = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesCheckboxType? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
