package com.quanerex.android.andes.components.snackbar

@JvmInline
value class AndesSnackBarDuration private constructor(val time: Long) {

    companion object {
        val SHORT = AndesSnackBarDuration(3000)
        val LONG = AndesSnackBarDuration(10000)
        /**
         * Uses Long.MAX_VALUE, the largest time a Long can hold.
         */
        val INDEFINITE = AndesSnackBarDuration(Long.MAX_VALUE)

        /** A duration of [millis] milliseconds, for a time other than the named ones. */
        fun custom(millis: Long): AndesSnackBarDuration = AndesSnackBarDuration(millis)
    }
}
