package com.quanerex.android.andesui.radiobuttongroup.distribution

/** How a radio button group lays out its buttons. */
enum class AndesRadioButtonGroupDistribution {
    VERTICAL,
    HORIZONTAL;

    companion object {
        /** The value named by [value] in any case; VERTICAL when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesRadioButtonGroupDistribution =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: VERTICAL

        @JvmStatic
        fun a(value: String?): AndesRadioButtonGroupDistribution = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesRadioButtonGroupDistribution? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
