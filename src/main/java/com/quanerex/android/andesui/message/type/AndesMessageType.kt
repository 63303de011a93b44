package com.quanerex.android.andesui.message.type

/** Kind of a message, which sets its colour and icon. */
enum class AndesMessageType {
    NEUTRAL,
    SUCCESS,
    WARNING,
    ERROR;

    companion object {
        /** The value named by [value] in any case; NEUTRAL when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesMessageType =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: NEUTRAL

        @JvmStatic
        fun a(value: String?): AndesMessageType = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesMessageType? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
