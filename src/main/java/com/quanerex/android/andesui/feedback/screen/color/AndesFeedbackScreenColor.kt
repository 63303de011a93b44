package com.quanerex.android.andesui.feedback.screen.color

/** Colour of a feedback screen's header: success, warning or error. */
enum class AndesFeedbackScreenColor {
    GREEN,
    ORANGE,
    RED;

    companion object {
        /** The value named by [value] in any case; GREEN when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesFeedbackScreenColor =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: GREEN

        @JvmStatic
        fun a(value: String?): AndesFeedbackScreenColor = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesFeedbackScreenColor? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
