package com.quanerex.android.mp3.components.snackbar

/**
 * Class defining the text link of a snack bar.
 *
 * Attention: This is deprecated. Please migrate to AndesX Design System or FintechX library.
 *
 * @property text            Text of the link.
 * @property onClick         Callback invoked when the link is clicked.
 */
@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiSnackBarTextLink(
    val text: String,
    val onClick: () -> Unit
)
