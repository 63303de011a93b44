package com.quanerex.android.andesui.checkbox.align

/** Side of its text where a checkbox draws its box. */
enum class AndesCheckboxAlign {
    LEFT,
    RIGHT;

    companion object {
        /** The value named by [value] in any case; LEFT when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesCheckboxAlign =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: LEFT

        @JvmStatic
        fun a(value: String?): AndesCheckboxAlign = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesCheckboxAlign? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
