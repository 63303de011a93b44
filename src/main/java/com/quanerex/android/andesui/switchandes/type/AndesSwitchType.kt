package com.quanerex.android.andesui.switchandes.type

/** Whether a switch takes clicks. */
enum class AndesSwitchType {
    ENABLED,
    DISABLED;

    companion object {
        /** The value named by [value] in any case; ENABLED when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesSwitchType =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: ENABLED

        @JvmStatic
        fun a(value: String?): AndesSwitchType = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesSwitchType? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
