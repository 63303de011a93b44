package com.quanerex.android.andesui.dropdown.state

/** State of a dropdown. */
enum class AndesDropdownState {
    ENABLED,
    ERROR,
    DISABLED,
    ACTIVE;

    companion object {
        /** The value named by [value] in any case; ENABLED when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesDropdownState =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: ENABLED

        @JvmStatic
        fun a(value: String?): AndesDropdownState = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesDropdownState? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
