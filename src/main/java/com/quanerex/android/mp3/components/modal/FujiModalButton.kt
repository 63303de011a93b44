package com.quanerex.android.mp3.components.modal

import androidx.compose.runtime.Immutable

/**
 * It is used to configure the button displayed at the bottom of the modal.
 *
 * @property text Text of the button.
 * @property onClick Callback called when user click the main button.
 */
@Deprecated(message = "This is deprecated. Please migrate to AndesX Design System or FintechX library.")
@Immutable
data class FujiModalButton(
    val text: String,
    val onClick: () -> Unit
)
