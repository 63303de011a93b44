/*
 * Holds the sizes, spacing and shapes that a bottom sheet header is laid out with. Every field has
 * an unspecified placeholder default, and the composable default() fills them from theme and core
 * tokens. The two getters pick top and bottom padding from whether a drag indicator is shown.
 */
package com.quanerex.android.mp3.components.bottomsheet.header

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.theme.AndesTheme
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens2
import com.quanerex.android.andes.components.utils.AndesShapes

/**
 * A data class, so callers can take default() and change single values with copy(). Any field left
 * out when constructing directly keeps its Unspecified, placeholder shape or -1 default.
 */
data class BottomSheetHeaderSize(
    val shadowElevation: Dp = Dp.Unspecified,
    val shadowShape: Shape = AndesShapes.shape,
    val shadowOffsetY: Dp = Dp.Unspecified,

    val backIconSize: DpSize = DpSize.Unspecified,
    val closeIconSize: DpSize = DpSize.Unspecified,

    val paddingTopWithDragIndicator: Dp = Dp.Unspecified,
    val paddingTopWithoutDragIndicator: Dp = Dp.Unspecified,
    val paddingBottomWithDragIndicator: Dp = Dp.Unspecified,
    val paddingBottomWithoutDragIndicator: Dp = Dp.Unspecified,
    val paddingStart: Dp = Dp.Unspecified,
    val paddingEnd: Dp = Dp.Unspecified,
    val spacingVertical: Dp = Dp.Unspecified,
    val spacingHorizontal: Dp = Dp.Unspecified,

    val dragIndicatorShape: Shape = AndesShapes.shape,
    val dragIndicatorWidth: Dp = Dp.Unspecified,
    val dragIndicatorHeight: Dp = Dp.Unspecified,
    val dragIndicatorHorizontalPadding: Dp = Dp.Unspecified,
    val dragIndicatorVerticalPadding: Dp = Dp.Unspecified,

    val headerFixedMaxLines: Int = -1
) {
    /**
     * Chooses the top padding from the drag indicator flag; with default(), true gives spacing m
     * and false gives xl.
     */
    fun getPaddingTop(showDragIndicator: Boolean) =
        if (showDragIndicator) paddingTopWithDragIndicator else paddingTopWithoutDragIndicator

    /**
     * Chooses the bottom padding the same way; with default(), both branches give spacing m, so
     * the flag changes nothing there.
     */
    fun getPaddingBottom(showDragIndicator: Boolean) =
        if (showDragIndicator) paddingBottomWithDragIndicator else paddingBottomWithoutDragIndicator

    companion object {
        /**
         * Value given to headerFixedMaxLines in default().
         */
        private const val OneLine = 1

        /**
         * Marked composable because it reads theme values from the current composition, so it can
         * only be called from composable code. The shadow offset is a fixed 8.dp, while the drag
         * indicator's width and height come from core spacing tokens instead of theme spacing.
         */
        @Composable
        fun default() = BottomSheetHeaderSize(
            shadowElevation = AndesTheme.shadow.low.top.blur.value,
            shadowShape = RectangleShape,
            shadowOffsetY = 8.dp,

            backIconSize = DpSize(AndesTheme.sizes.width.small, AndesTheme.sizes.flagged.small),
            closeIconSize = DpSize(AndesTheme.sizes.width.small, AndesTheme.sizes.flagged.small),

            paddingTopWithDragIndicator = AndesTheme.spacing.flagged.m,
            paddingTopWithoutDragIndicator = AndesTheme.spacing.flagged.xl,
            paddingBottomWithDragIndicator = AndesTheme.spacing.flagged.m,
            paddingBottomWithoutDragIndicator = AndesTheme.spacing.flagged.m,
            paddingStart = AndesTheme.spacing.flagged.xl,
            paddingEnd = AndesTheme.spacing.flagged.xl,
            spacingVertical = AndesTheme.spacing.flagged.xl,
            spacingHorizontal = AndesTheme.spacing.flagged.m,

            dragIndicatorShape = RoundedCornerShape(AndesTheme.borders.flagged.paper),
            dragIndicatorWidth = CoreTokens2.spacing32,
            dragIndicatorHeight = CoreTokens2.spacing4,
            dragIndicatorHorizontalPadding = AndesTheme.spacing.flagged.xs,
            dragIndicatorVerticalPadding = AndesTheme.spacing.flagged.m,

            headerFixedMaxLines = OneLine
        )
    }
}
