package com.quanerex.android.andesui.tooltip.location

/** Side of its target where a tooltip appears. */
enum class AndesTooltipLocation {
    TOP,
    BOTTOM,
    LEFT,
    RIGHT;

    companion object {
        /** The value named by [value] in any case; TOP when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesTooltipLocation =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: TOP

        @JvmStatic
        fun a(value: String?): AndesTooltipLocation = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesTooltipLocation? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
