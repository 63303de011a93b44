package com.quanerex.android.andesui.tooltip.style

/** Width of a tooltip: fitted to its content or the whole screen. */
enum class AndesTooltipSize {
    DYNAMIC,
    FULL_SIZE;

    companion object {
        /** The value named by [value] in any case; DYNAMIC when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesTooltipSize =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: DYNAMIC

        @JvmStatic
        fun a(value: String?): AndesTooltipSize = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesTooltipSize? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
