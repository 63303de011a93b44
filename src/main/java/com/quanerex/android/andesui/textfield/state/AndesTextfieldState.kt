package com.quanerex.android.andesui.textfield.state

/** State of a text field: IDLE takes input, ERROR shows the helper as an error, DISABLED and READONLY take none. */
enum class AndesTextfieldState {
    IDLE,
    ERROR,
    DISABLED,
    READONLY,
    SUCCESS;

    companion object {
        @JvmField val ENABLED: AndesTextfieldState = IDLE

        /** The value named by [value] in any case; IDLE when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesTextfieldState =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: IDLE

        @JvmStatic
        fun a(value: String?): AndesTextfieldState = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesTextfieldState? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
