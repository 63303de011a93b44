package com.quanerex.android.andesui.linearprogress.size

/** Thickness of a linear progress bar (4dp or 8dp). */
enum class AndesLinearProgressSize {
    SMALL,
    LARGE;

    companion object {
        /** The value named by [value] in any case; SMALL when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesLinearProgressSize =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: SMALL

        @JvmStatic
        fun a(value: String?): AndesLinearProgressSize = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesLinearProgressSize? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
