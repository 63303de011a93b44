/*
 * Wraps one pair of enter and exit animation durations; the private constructor leaves the
 * companion's Default as the only instance.
 */
package com.quanerex.android.andes.components.snackbar

@JvmInline
internal value class AndesSnackBarAnimationDuration private constructor(val duration: Duration) {

    data class Duration(val enter: Long, val exit: Long)

    internal companion object {
        /**
         * Enter and exit both use 500.
         */
        val Default = AndesSnackBarAnimationDuration(
            Duration(
                enter = 500,
                exit = 500
            )
        )
    }
}
