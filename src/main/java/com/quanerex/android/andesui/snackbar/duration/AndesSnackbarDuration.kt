package com.quanerex.android.andesui.snackbar.duration

/** How long a snackbar stays on screen, in ms; INFINITE stays until it is dismissed. */
enum class AndesSnackbarDuration(@JvmField val milliseconds: Int) {
    SHORT(3000),
    NORMAL(6000),
    LONG(10000),
    INFINITE(-2);

    companion object {
        @JvmField val INFINITY: AndesSnackbarDuration = INFINITE

        /** The duration named by [value] (any case); NORMAL when it names none. */
        @JvmStatic
        fun fromString(value: String?): AndesSnackbarDuration =
            values().firstOrNull { it.name.equals(value?.trim(), ignoreCase = true) } ?: NORMAL

        @JvmStatic
        fun a(value: String?): AndesSnackbarDuration = fromString(value)
    }
}
