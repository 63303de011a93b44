package com.quanerex.android.andesui.switchandes.align

/** Side of its text where a switch draws its toggle. */
enum class AndesSwitchAlign {
    LEFT,
    RIGHT;

    companion object {
        /** The value named by [value] in any case; RIGHT when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesSwitchAlign =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: RIGHT

        @JvmStatic
        fun a(value: String?): AndesSwitchAlign = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesSwitchAlign? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
