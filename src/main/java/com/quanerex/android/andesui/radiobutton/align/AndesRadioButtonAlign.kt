package com.quanerex.android.andesui.radiobutton.align

/** Side of its text where a radio button draws its circle. */
enum class AndesRadioButtonAlign {
    LEFT,
    RIGHT;

    companion object {
        /** The value named by [value] in any case; LEFT when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesRadioButtonAlign =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: LEFT

        @JvmStatic
        fun a(value: String?): AndesRadioButtonAlign = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesRadioButtonAlign? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
