package com.quanerex.android.andesui.thumbnail.state

/** State of a thumbnail; a disabled one is drawn in grey. */
enum class AndesThumbnailState {
    ENABLED,
    DISABLED;

    companion object {
        /** The value named by [value] in any case; ENABLED when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesThumbnailState =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: ENABLED

        @JvmStatic
        fun a(value: String?): AndesThumbnailState = fromString(value)

        /** The value named by [value], or null when it names none. */
        @JvmStatic
        fun fromStringOrNull(value: String?): AndesThumbnailState? =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) }
    }
}
