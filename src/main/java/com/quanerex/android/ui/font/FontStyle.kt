package com.quanerex.android.ui.font

/** Text styles of the legacy UI kit, by font weight. */
enum class FontStyle {
    THIN,
    LIGHT,
    REGULAR,
    MEDIUM,
    SEMI_BOLD,
    BOLD;

    companion object {
        /** The value named by [value] in any case; REGULAR when it names none. */
        @JvmStatic
        fun fromString(value: String?): FontStyle =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: REGULAR

        @JvmStatic
        fun a(value: String?): FontStyle = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): FontStyle? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
