/*
 * Draws the sliding highlight of a segmented control. The factory returns a composable lambda for
 * one segment index. At layout time that lambda receives the shared list of indicator positions
 * and the list of enabled indices. Only an index found in the enabled list gets a border, a shadow
 * and a rounded background. Position and width come from indicatorOffset, so the highlight glides
 * when the target position changes. indicatorPositions must have an entry at index, or the lookup
 * throws.
 */
package com.quanerex.android.andes.components.segmentedcontrol

import androidx.compose.animation.core.EaseInOut
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.utils.andesBorder
import com.quanerex.android.andes.components.utils.coloredShadow

/**
 * Duration in milliseconds used for both the width tween and the offset tween, so the two
 * animations finish together.
 */
private const val ANIMATION_DURATION = 300

/**
 * returns the lambda callback with style and the function with the default implementation.
 * @param index the index of the current segment of the [AndesSegmentedControl].
 * @param style the custom style to apply to the [AndesSegmentedControlIndicator]
 */
@Composable
internal fun andesSegmentedControlIndicator(
    index: Int,
    style: AndesSegmentedControlStyle
): @Composable (List<IndicatorPosition>, List<Int>) -> Unit = { indicatorPositions, itemsEnabled ->

    val color = style.andesSegmentedColor
    val segmentSize = style.andesSegmentedSize
    val backgroundColors = if (style.alignment == SegmentedFillMode.ON_FILL) {
        // The ON_FILL config differs from the regular one in the default theme only by its
        // disabled colour (disabledOnFill).
        color.onFillIndicatorBackgroundColor
    } else {
        color.indicatorBackgroundColor
    }.getColorByState(true, MutableInteractionSource())
    val selected = itemsEnabled.contains(index)
    val indicatorSizeModifier = Modifier.indicatorOffset(
        indicatorPositions[index], ANIMATION_DURATION, EaseInOut
    )
    val indicatorModifier = if (selected) {
        // The shadow corners are cornerRadius plus endPadding. For example, an 8 dp radius with 2
        // dp padding gives 10 dp shadow corners.
        Modifier.andesBorder(
            borderColor = color.indicatorBorderColor,
            borderWidth = segmentSize.borderWidth,
            shape = RoundedCornerShape(segmentSize.cornerRadius)
        ).coloredShadow(
            color.indicatorStrokeColor,
            style.startPadding,
            style.endPadding,
            shape = RoundedCornerShape(segmentSize.cornerRadius + style.endPadding)
        )
    } else {
        // Unselected segments get no border or shadow at all.
        Modifier
    }
    val indicatorShape = RoundedCornerShape(segmentSize.cornerRadius)

    // Only the selected segment gets the indicator background
    Box(
        modifier = indicatorSizeModifier.then(
            if (selected) {
                // The background uses the same corner radius as the border, so both outline the
                // same rounded shape.
                indicatorModifier.background(
                    color = backgroundColors,
                    shape = indicatorShape
                )
            } else {
                // Unselected segments still produce a full-height box at their position, but it
                // draws nothing.
                indicatorModifier
            }.fillMaxHeight()
        )
    )
}

/**
 * Moves and sizes the receiver toward the given IndicatorPosition. Both the left edge and the
 * width animate over the given duration and easing.
 */
@Composable
internal fun Modifier.indicatorOffset(
    indicatorPosition: IndicatorPosition,
    animationDuration: Int,
    easing: Easing
): Modifier {
    // The width animates separately from the offset but uses the same spec, so the highlight
    // resizes and slides in step.
    val animatedWidth: State<Dp> = animateDpAsState(
        targetValue = indicatorPosition.width,
        animationSpec = tween(
            durationMillis = animationDuration,
            easing = easing
        ),
        label = "animationWidth"
    )
    // The offset animates toward IndicatorPosition.left in dp.
    val animatedOffset: State<Dp> = animateDpAsState(
        targetValue = indicatorPosition.left,
        animationSpec = tween(
            durationMillis = animationDuration,
            easing = easing
        ),
        label = "animationOffset"
    )

    // fillMaxWidth followed by wrapContentSize(CenterStart) anchors the box at the parent's start
    // edge. As a result, the x offset equals the left value, and the animated width applies after
    // that offset.
    return fillMaxWidth()
        .wrapContentSize(align = Alignment.CenterStart)
        .offset(x = animatedOffset.value)
        .width(animatedWidth.value)
}
