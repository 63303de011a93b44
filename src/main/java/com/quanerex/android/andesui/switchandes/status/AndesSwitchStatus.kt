package com.quanerex.android.andesui.switchandes.status

/** Whether a switch is on. */
enum class AndesSwitchStatus {
    CHECKED,
    UNCHECKED;

    companion object {
        @JvmField val ON: AndesSwitchStatus = CHECKED

        /** The value named by [value] in any case; UNCHECKED when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesSwitchStatus =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: UNCHECKED

        @JvmStatic
        fun a(value: String?): AndesSwitchStatus = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesSwitchStatus? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
