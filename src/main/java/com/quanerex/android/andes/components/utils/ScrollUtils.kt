/*
 * Adds a vertical scrollbar to a scrollable composable by wrapping its drawing with a draw block
 * built from the given scroll state and style values.
 */
package com.quanerex.android.andes.components.utils

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens2

/**
 * The defaults give a thin thumb with no visible track; cornerRadius and rightInset are plain
 * Float values, unlike barWidth, which is in Dp.
 */
@Composable
internal fun Modifier.verticalColumnScrollbar(
    scrollState: ScrollState,
    barWidth: Dp = CoreTokens2.spacing4,
    showTrack: Boolean = false,
    trackColor: Color = Color.Transparent,
    thumbColor: Color = CoreTokens.handleColorLigth,
    cornerRadius: Float = 99f,
    rightInset: Float = 0f
): Modifier {

    // The draw block is remembered and keyed on every parameter, so it is rebuilt only when one of
    // them changes; scrolling alone does not rebuild it, because the ScrollState instance stays
    // the same.
    return this.drawWithContent(
        remember(scrollState, showTrack, cornerRadius, rightInset, barWidth, trackColor, thumbColor) {
            // The arguments are passed by position in an order that differs from this function's
            // parameter list, so any reordering on either side must keep them aligned.
            ScrollbarDraw(
                scrollState,
                showTrack,
                cornerRadius,
                rightInset,
                barWidth,
                trackColor,
                thumbColor
            )
        }
    )
}
