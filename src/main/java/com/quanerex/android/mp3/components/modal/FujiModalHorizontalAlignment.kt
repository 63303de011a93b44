package com.quanerex.android.mp3.components.modal

import androidx.compose.ui.Alignment
import androidx.compose.ui.text.style.TextAlign

/**
 * Horizontal alignment of a modal's content: the alignment of its column and the alignment of
 * its texts.
 */
@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
enum class FujiModalHorizontalAlignment(
    internal val alignment: Alignment.Horizontal,
    internal val textAlign: TextAlign,
) {
    LEFT(Alignment.Start, TextAlign.Start),
    CENTER(Alignment.CenterHorizontally, TextAlign.Center),
}
