package com.quanerex.android.andesui.tooltip.style

/** Colours of a tooltip. */
enum class AndesTooltipStyle {
    LIGHT,
    DARK,
    HIGHLIGHT;

    companion object {
        /** The value named by [value] in any case; LIGHT when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesTooltipStyle =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: LIGHT

        @JvmStatic
        fun a(value: String?): AndesTooltipStyle = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesTooltipStyle? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
