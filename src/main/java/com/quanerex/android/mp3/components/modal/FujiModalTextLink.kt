package com.quanerex.android.mp3.components.modal

import androidx.compose.runtime.Immutable

/** [FujiModal] text link data class.
 *
 * @param text Text property used for the text link label.
 * @param onClick Lambda exposed to react to click events on the text.
 */
@Immutable
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
data class FujiModalTextLink(val text: String, val onClick: () -> Unit)
