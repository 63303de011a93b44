package com.quanerex.android.andesui.textfield.state

/** State of a code field: IDLE takes input, ERROR shows the helper as an error, DISABLED takes none. */
enum class AndesTextfieldCodeState {
    IDLE,
    ERROR,
    DISABLED;

    companion object {
        /** The value named by [value] in any case; IDLE when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesTextfieldCodeState =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: IDLE

        @JvmStatic
        fun a(value: String?): AndesTextfieldCodeState = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesTextfieldCodeState? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
