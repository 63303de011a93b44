package com.quanerex.android.andesui.buttongroup.align

/** Alignment of a button group's buttons. */
enum class AndesButtonGroupAlign {
    LEFT,
    CENTER,
    RIGHT;

    companion object {
        /** The value named by [value] in any case; CENTER when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesButtonGroupAlign =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: CENTER

        @JvmStatic
        fun a(value: String?): AndesButtonGroupAlign = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesButtonGroupAlign? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
