package com.quanerex.android.andesui.textfield.content

/** What a text field shows at its left end: an icon or a prefix text. */
enum class AndesTextfieldLeftContent {
    ICON,
    PREFIX;

    companion object {
        /** The value named by [value] in any case; ICON when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesTextfieldLeftContent =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: ICON

        @JvmStatic
        fun a(value: String?): AndesTextfieldLeftContent = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesTextfieldLeftContent? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
