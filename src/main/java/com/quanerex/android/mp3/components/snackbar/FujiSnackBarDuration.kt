package com.quanerex.android.mp3.components.snackbar

/**
 * How long a snackbar stays on screen: a short or long time, or until it is dismissed.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiSnackBarDuration {
    SHORT,
    LONG,
    INFINITE,
}
