package com.quanerex.android.andesui.radiobutton.type

/** State of a radio button: IDLE takes clicks, DISABLED none, ERROR is drawn in red. */
enum class AndesRadioButtonType {
    IDLE,
    DISABLED,
    ERROR;

    companion object {
        /** The value named by [value] in any case; IDLE when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesRadioButtonType =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: IDLE

        @JvmStatic
        fun a(value: String?): AndesRadioButtonType = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesRadioButtonType? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
