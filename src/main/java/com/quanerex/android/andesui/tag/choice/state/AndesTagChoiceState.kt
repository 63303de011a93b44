package com.quanerex.android.andesui.tag.choice.state

/** Whether a choice tag is chosen. */
enum class AndesTagChoiceState {
    IDLE,
    SELECTED;

    companion object {
        /** The value named by [value] in any case; IDLE when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesTagChoiceState =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: IDLE

        @JvmStatic
        fun a(value: String?): AndesTagChoiceState = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesTagChoiceState? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
