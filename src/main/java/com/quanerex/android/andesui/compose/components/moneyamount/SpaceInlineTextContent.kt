/*
 * Builds an inline text slot that inserts blank horizontal space of a given width.
 */
package com.quanerex.android.andesui.compose.components.moneyamount

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp

/**
 * The dp width's number becomes the placeholder width in sp, e.g. 4.dp reserves 4.sp. The height
 * is a nominal 1.sp centred on the line, and the Spacer sets only its width.
 */
@Composable
internal fun spaceInlineTextContent(width: Dp): InlineTextContent = InlineTextContent(
    Placeholder(width.value.sp, 1.sp, PlaceholderVerticalAlign.Center)
) {
    Spacer(Modifier.width(width))
}
