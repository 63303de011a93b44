package com.quanerex.android.andesui.radiobutton.status

/** Whether a radio button is chosen. */
enum class AndesRadioButtonStatus {
    SELECTED,
    UNSELECTED;

    companion object {
        /** The value named by [value] in any case; UNSELECTED when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesRadioButtonStatus =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNSELECTED

        @JvmStatic
        fun a(value: String?): AndesRadioButtonStatus = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesRadioButtonStatus? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
