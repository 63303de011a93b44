/*
 * Builds the inline content that draws an icon inside annotated text. It reserves a square
 * placeholder sized from the style's minHeight, then draws the drawable resource as an icon of
 * that same size.
 */
package com.quanerex.android.andesui.compose.components.moneyamount

import androidx.annotation.DrawableRes
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.unit.sp
import com.quanerex.android.andesui.compose.components.icon.AndesIcon

/**
 * The placeholder converts minHeight to sp by its raw number, so 13.dp gives a 13.sp by 13.sp
 * square that sits above the baseline.
 */
@Composable
internal fun iconInlineTextContent(
    @DrawableRes resId: Int,
    style: AndesMoneyAmountSize2
): InlineTextContent = InlineTextContent(
    Placeholder(style.minHeight.value.sp, style.minHeight.value.sp, PlaceholderVerticalAlign.AboveBaseline)
) {
    // The icon has no content description, and passing Color.Unspecified as its color leaves the
    // drawable's own colors in place.
    AndesIcon(ImageVector.vectorResource(resId), null, size = style.minHeight, color = Color.Unspecified)
}
