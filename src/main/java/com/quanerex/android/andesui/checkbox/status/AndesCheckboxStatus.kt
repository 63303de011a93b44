package com.quanerex.android.andesui.checkbox.status

/** Whether a checkbox is ticked; UNDEFINED shows a dash. */
enum class AndesCheckboxStatus {
    SELECTED,
    UNSELECTED,
    UNDEFINED;

    companion object {
        /** The value named by [value] in any case; UNSELECTED when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesCheckboxStatus =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNSELECTED

        @JvmStatic
        fun a(value: String?): AndesCheckboxStatus = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesCheckboxStatus? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
