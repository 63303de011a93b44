/*
 * Immutable holder pairing a button label with the callback run when that button is pressed.
 */
package com.quanerex.android.mp3.components.pending

import androidx.compose.runtime.Immutable

@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
data class FujiPendingActionButton(
    val text: String,
    val onClick: () -> Unit
)
