package com.quanerex.android.andesui.buttongroup.distribution

/** How a button group lays out its buttons: in a row, in a column, or in a row that turns into a column when they don't fit. */
enum class AndesButtonGroupDistribution {
    HORIZONTAL,
    VERTICAL,
    MIXED;

    companion object {
        /** The value named by [value] in any case; HORIZONTAL when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesButtonGroupDistribution =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: HORIZONTAL

        @JvmStatic
        fun a(value: String?): AndesButtonGroupDistribution = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesButtonGroupDistribution? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
