package com.quanerex.android.andesui.textfield.style

/** How many characters a code field takes: groups of three (6) or of four (4). */
enum class AndesTextfieldCodeStyle {
    THREESOME,
    FOURSOME;

    companion object {
        /** The value named by [value] in any case; FOURSOME when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesTextfieldCodeStyle =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: FOURSOME

        @JvmStatic
        fun a(value: String?): AndesTextfieldCodeStyle = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesTextfieldCodeStyle? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
