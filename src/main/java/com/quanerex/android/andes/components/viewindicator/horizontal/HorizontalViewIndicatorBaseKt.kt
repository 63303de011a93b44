/*
 * Draws a horizontal pagination indicator: a bordered, padded row of dots that screen readers
 * announce as one label. The public entry builds the spoken text, then picks one of two private
 * layouts by page count. Both layouts share the same border, padding and semantics chain. The
 * small layout spaces identical dots evenly and widens only the selected one. The large layout
 * sizes and spaces each dot from its position relative to the current index, using
 * horizontalSpacing and isDotVisible.
 */
@file:JvmName("HorizontalViewIndicatorBaseKt")
package com.quanerex.android.andes.components.viewindicator.horizontal

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.quanerex.android.andes.components.AndesComponentStringIds
import com.quanerex.android.andes.components.utils.innerBorder
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.min
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens
import com.quanerex.android.andes.components.viewindicator.AndesViewIndicatorStyle
import com.quanerex.android.andes.components.viewindicator.PaginationDot
import com.quanerex.android.andes.components.viewindicator.horizontalSpacing
import com.quanerex.android.andes.components.viewindicator.isDotVisible

/**
 * A base ComposeView that displays an indicator on a pagination.
 * Depending on the amount of items in the pagination, a different view is shown:
 * up to 6 items use the small indicator, more items use the large one.
 *
 * @param size The amount of items in the pagination.
 * @param currentIndex The current index of the [AndesViewIndicator].
 * @param modifier The [Modifier] object of the component.
 * @param style The [AndesViewIndicatorStyle] to apply to the dots.
 */
@Composable
fun HorizontalViewIndicatorBase(
    size: Int,
    currentIndex: Int,
    modifier: Modifier,
    style: AndesViewIndicatorStyle,
) {
    // currentIndex is zero-based, so it is shown plus one; with currentIndex 2 and size 8 the text
    // is the page resource, "3", the of resource, "8" and the pages resource, joined by single
    // spaces.
    val contentDescription =
        stringResource(AndesComponentStringIds.andes_components_pagination_page) + " " +
            (currentIndex + 1).toString() + " " +
            stringResource(AndesComponentStringIds.andes_components_pagination_of) + " " +
            size.toString() + " " +
            stringResource(AndesComponentStringIds.andes_components_pagination_pages)
    // The cut is inclusive: size 6 takes the small layout and size 7 the large one. A size of zero
    // or less also takes the small layout, where repeat draws no dots but the border and padding
    // still show.
    if (size <= 6) {
        HorizontalViewIndicatorSmall(size, currentIndex, modifier, contentDescription, style)
    } else {
        HorizontalViewIndicatorLarge(size, currentIndex, modifier, contentDescription, style)
    }
}

/**
 * Lays out long paginations, where each dot's width, height and trailing gap depend on its
 * distance from currentIndex, so the row's content changes whenever the index moves.
 */
@Composable
private fun HorizontalViewIndicatorLarge(
    size: Int,
    currentIndex: Int,
    modifier: Modifier,
    contentDescription: String,
    mode: AndesViewIndicatorStyle,
) {
    // animateContentSize comes after padding and before semantics, so the row's measured size
    // animates when the dot sizes change with a new currentIndex instead of jumping.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
        modifier = modifier
            .innerBorder(
                fillColor = mode.color.inactiveBorderColor,
                trackColor = mode.color.activeBorderColor,
                borderWidth = mode.size.borderLarge,
                shape = RoundedCornerShape(mode.size.borderRadius),
            )
            .padding(
                mode.size.unselectedPaddingStart,
                mode.size.unselectedPaddingTop,
                mode.size.unselectedPaddingEnd,
                mode.size.unselectedPaddingBottom,
            ).animateContentSize()
            .semantics { this.contentDescription = contentDescription },
    ) {
        // Every index from 0 to size - 1 emits a dot; whether it shows is left to the sizes and
        // gap computed below.
        for (index in 0 until size) {
            // Dots shrink with their distance from the current one; the current dot is the long
            // one along the row. Hidden dots keep no gap after them.
            val width = horizontalSpacing(index, currentIndex, size, mode, 1)
            // The same helper gives both sides of the dot: the final argument 1 yields the width
            // and 0 yields the height.
            val height = horizontalSpacing(index, currentIndex, size, mode, 0)
            // A corner radius of half the shorter side rounds the ends fully; for example, 16dp by
            // 8dp gives 4dp. Here the gap is passed per dot rather than through the row's
            // arrangement because it differs from dot to dot.
            PaginationDot(
                selected = currentIndex == index,
                selectedColor = mode.color.activeColor,
                unselectedColor = mode.color.inactiveColor,
                width = width,
                height = height,
                cornerRadius = min(width, height) / 2,
                horizontalSpacing = if (isDotVisible(index, size, currentIndex)) mode.size.spacingLarge else 0.dp,
            )
        }
    }
}

/**
 * Lays out short paginations with a fixed gap from Arrangement.spacedBy, centred in the row, and
 * no size animation.
 */
@Composable
private fun HorizontalViewIndicatorSmall(
    size: Int,
    currentIndex: Int,
    modifier: Modifier,
    contentDescription: String,
    mode: AndesViewIndicatorStyle,
) {
    Row(
        modifier = modifier
            .innerBorder(
                fillColor = mode.color.inactiveBorderColor,
                trackColor = mode.color.activeBorderColor,
                borderWidth = mode.size.borderLarge,
                shape = RoundedCornerShape(mode.size.borderRadius),
            )
            .padding(
                mode.size.unselectedPaddingStart,
                mode.size.unselectedPaddingTop,
                mode.size.unselectedPaddingEnd,
                mode.size.unselectedPaddingBottom,
            )
            .semantics {
                this.contentDescription = contentDescription
            },
        horizontalArrangement = Arrangement.spacedBy(mode.size.spacingSmall, Alignment.CenterHorizontally),
    ) {
        // Only the dot at currentIndex takes the selected width and corner radius. Every dot keeps
        // the same height, CoreTokens.minDotSize, so selection changes only width and rounding.
        repeat(times = size) { currentPosition ->
            PaginationDot(
                selected = currentIndex == currentPosition,
                selectedColor = mode.color.activeColor,
                unselectedColor = mode.color.inactiveColor,
                cornerRadius = if (currentIndex == currentPosition) {
                    mode.size.selectedCornerRadius
                } else {
                    mode.size.unselectedCornerRadius
                },
                width = if (currentIndex == currentPosition) {
                    mode.size.selectedWidth
                } else {
                    mode.size.unselectedWidth
                },
                height = CoreTokens.minDotSize,
            )
        }
    }
}
