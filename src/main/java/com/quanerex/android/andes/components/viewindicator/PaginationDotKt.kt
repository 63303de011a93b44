/*
 * Draws one animated pagination dot and works out the spacing and visibility of each dot in a
 * windowed indicator. For each index, a caller can check isDotVisible, then pass horizontalSpacing
 * and verticalSpacing into PaginationDot, which places the dot with gaps to its right and below
 * it. Both spacing functions pick a style size from the distance between the dot and the selected
 * index, so moving the selection changes every nearby gap. The shared 350 ms ease-in-out tweens
 * animate those changes together with the color swap.
 */
@file:JvmName("PaginationDotKt")
package com.quanerex.android.andes.components.viewindicator

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.theme.coretokens.CoreTokens
import com.quanerex.android.andes.components.utils.animatedBackground

/**
 * Spacing used for dots four or more positions from the selected one, or five or more when the
 * selection sits at an edge.
 */
private val smallDotSize: Dp = CoreTokens.minDotSize

/**
 * Shared by the dot and both gap spacers, so size and spacing changes finish together.
 */
private val sizeAnimationSpec = tween<IntSize>(
    durationMillis = 350,
    easing = EaseInOut,
)

private val colorAnimationSpec = tween<Color>(
    durationMillis = 350,
    easing = EaseInOut,
)

@Composable
private fun Dot(
    modifier: Modifier,
    cornerRadius: Dp,
    isSelected: Boolean,
    selectedColor: Color,
    unselectedColor: Color,
    width: Dp,
    height: Dp,
) {
    // The clip comes first so the animated background fills only the rounded shape.
    // animateContentSize comes before size so a new width or height is tweened rather than applied
    // at once.
    Spacer(
        modifier = modifier
            .clip(RoundedCornerShape(cornerRadius))
            .animatedBackground(
                if (isSelected) selectedColor else unselectedColor,
                colorAnimationSpec,
            )
            .animateContentSize(sizeAnimationSpec)
            .size(width, height),
    )
}

/**
 * The caller's modifier goes to the dot alone, not to the surrounding Column. Both spacings
 * default to zero, so by default the dot has no gap.
 */
@Composable
fun PaginationDot(
    selected: Boolean,
    modifier: Modifier = Modifier,
    selectedColor: Color,
    unselectedColor: Color,
    width: Dp,
    height: Dp,
    cornerRadius: Dp,
    horizontalSpacing: Dp = 0.dp,
    verticalSpacing: Dp = 0.dp,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Dot(
                modifier,
                cornerRadius,
                selected,
                selectedColor,
                unselectedColor,
                width,
                height,
            )
            // The gap to the right of the dot, animated in step with the dot's own size.
            Spacer(
                modifier = Modifier
                    .animateContentSize(sizeAnimationSpec)
                    .width(horizontalSpacing),
            )
        }
        // The gap below the row, which takes no height when verticalSpacing is zero.
        Spacer(
            modifier = Modifier
                .animateContentSize(sizeAnimationSpec)
                .height(verticalSpacing),
        )
    }
}

/**
 * Determines the horizontal spacing for a dot.
 */
fun horizontalSpacing(
    index: Int,
    selectedIndex: Int,
    numberOfDots: Int,
    style: AndesViewIndicatorStyle,
    sizeVariant: Int,
): Dp {
    // A sizeVariant of 0 picks the first field of each pair below, and any other value picks the
    // second.
    val isSmall = sizeVariant == 0
    val selectedSpacing =
        if (isSmall) style.size.selectedWidth else style.size.selectedMarginStart
    val neighborSpacing =
        if (isSmall) style.size.selectedBorderWidth else style.size.selectedMarginBottom
    // True for either end; with a single dot, index 0 is both ends.
    val isSelectedAtEdge =
        selectedIndex == 0 || selectedIndex == numberOfDots - 1
    val smallSpacingNoOverflow =
        if (isSmall) style.size.selectedPaddingEnd else style.size.unselectedHeight
    val smallSpacingWithOverflow =
        if (isSmall) style.size.selectedPaddingBottom else style.size.unselectedBorderWidth

    // Branches match on distance from selectedIndex. For example, with 10 dots, selectedIndex 4
    // and index 6 give distance 2, which is not at an edge, so the result is
    // smallSpacingNoOverflow. With selectedIndex 0, index 2 gives neighborSpacing instead.
    return when (index) {
        selectedIndex -> selectedSpacing // The selected dot
        selectedIndex - 1, selectedIndex + 1 -> neighborSpacing
        // At an edge every tier moves one step further out: distance 2 reuses neighborSpacing, 3
        // takes the no-overflow size and 4 the overflow size.
        selectedIndex - 2, selectedIndex + 2 -> if (isSelectedAtEdge) {
            neighborSpacing
        } else {
            smallSpacingNoOverflow
        }
        selectedIndex - 3, selectedIndex + 3 -> if (isSelectedAtEdge) {
            smallSpacingNoOverflow
        } else {
            smallSpacingWithOverflow
        }
        selectedIndex - 4, selectedIndex + 4 -> if (isSelectedAtEdge) {
            smallSpacingWithOverflow
        } else {
            smallDotSize
        }
        else -> smallDotSize
    }
}

/**
 * Determines the vertical spacing for a dot.
 */
fun verticalSpacing(
    index: Int,
    selectedIndex: Int,
    numberOfDots: Int,
    style: AndesViewIndicatorStyle,
    sizeVariant: Int,
): Dp {
    // Follows the same tiers as horizontalSpacing, reading the vertical fields of style.size.
    val isSmall = sizeVariant == 0
    val selectedSpacing =
        if (isSmall) style.size.selectedHeight else style.size.selectedMarginEnd
    val neighborSpacing =
        if (isSmall) style.size.selectedCornerRadius else style.size.selectedMarginTop
    val isSelectedAtEdge =
        selectedIndex == 0 || selectedIndex == numberOfDots - 1
    val smallSpacingNoOverflow =
        if (isSmall) style.size.selectedPaddingStart else style.size.unselectedWidth
    val smallSpacingWithOverflow =
        if (isSmall) style.size.selectedPaddingTop else style.size.unselectedCornerRadius

    return when (index) {
        selectedIndex -> selectedSpacing // The selected dot
        selectedIndex - 1, selectedIndex + 1 -> neighborSpacing
        selectedIndex - 2, selectedIndex + 2 -> if (isSelectedAtEdge) {
            neighborSpacing
        } else {
            smallSpacingNoOverflow
        }
        selectedIndex - 3, selectedIndex + 3 -> if (isSelectedAtEdge) {
            smallSpacingNoOverflow
        } else {
            smallSpacingWithOverflow
        }
        selectedIndex - 4, selectedIndex + 4 -> if (isSelectedAtEdge) {
            smallSpacingWithOverflow
        } else {
            smallDotSize
        }
        else -> smallDotSize
    }
}

/**
 * A dot is visible if it is the selected one or within two positions of it. The dot three before
 * is also visible, the dot three after only when the first dot is selected, and the dot four
 * before only when the last dot is selected. The last index always returns false, even when it is
 * selected: with 10 dots and selectedIndex 9, index 5 is visible but index 9 is not.
 */
fun isDotVisible(index: Int, numberOfDots: Int, selectedIndex: Int): Boolean {
    return !(
        index == numberOfDots - 1 ||
            !(
                index == selectedIndex /* The selected dot */ ||
                    index == selectedIndex - 1 ||
                    index == selectedIndex + 1 ||
                    index == selectedIndex - 2 ||
                    index == selectedIndex + 2 ||
                    index == selectedIndex - 3 ||
                    if (index == selectedIndex + 3) {
                        // Reached only when index is exactly selectedIndex + 3.
                        selectedIndex == 0 /* The selected dot is the first one */
                    } else {
                        // Every remaining index, including selectedIndex + 4, ends up here and is
                        // visible only as the dot four before a selected last dot.
                        index == selectedIndex - 4 && selectedIndex == numberOfDots - 1 /*The selected dot is the last one */
                    }
                )
        )
}
