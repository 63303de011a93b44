package com.quanerex.android.andesui.button.hierarchy

/** Side of the text where a button shows its icon. */
enum class AndesButtonIconOrientation {
    LEFT,
    RIGHT;

    companion object {
        /** The orientation named by [value]; LEFT when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesButtonIconOrientation =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: LEFT

        @JvmStatic
        fun a(value: String?): AndesButtonIconOrientation = fromString(value)
    }
}
