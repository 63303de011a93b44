/*
 * Provides the drawing pieces of a slider: an optional padded label slot followed by a thumb-sized
 * spacer, a circular thumb whose stroke and outline follow enabled and focus state, and two track
 * composables, one for range state and one for continuous state. Each track picks its inactive and
 * progress colors from the style and state. It then passes a remembered SliderDrawer's drawTrack
 * to a Canvas, which is rotated 180 degrees in right-to-left layouts. drawTrackSegments turns
 * start and end fractions into pixel positions and draws up to three rounded segments through
 * drawRoundedSegment. All those segments share one module-level Path that is reset after each
 * draw.
 */
package com.quanerex.android.andes.components.slider.base

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.quanerex.android.andes.components.label.AndesLabelSize
import com.quanerex.android.andes.components.label.AndesLabelStyle
import com.quanerex.android.andes.components.label.LocalAndesLabelStyle
import com.quanerex.android.andes.components.slider.AndesSliderStyle
import com.quanerex.android.andes.components.slider.continuos.ContinuousSliderState
import com.quanerex.android.andes.components.slider.range.RangeSliderState
import com.quanerex.android.andes.components.utils.boxShadow
import com.quanerex.android.andes.components.utils.outBorder

// Shared path reused (and reset) for every drawn track segment.
private val roundRectPath = Path()

/**
 * Emits nothing at all when content is null; otherwise it wraps content in a label style derived
 * from the slider style and adds a spacer afterwards.
 */
@Composable
fun LabelText(
    content: @Composable (() -> Unit)?,
    finalStyle: AndesSliderStyle,
    color: Color
) {
    content?.let {
        val labelDefaultStyle = AndesLabelStyle.default
        // Keeps the default label sizing but replaces its text style with the slider's label text
        // style recolored to color, while the style half reuses the default label's iconStyle.
        val size = AndesLabelSize.default
            .withTextStyle(finalStyle.size.label.copy(color = color))

        CompositionLocalProvider(
            value = LocalAndesLabelStyle provides AndesLabelStyle(
                size = size,
                style = labelDefaultStyle.iconStyle
            )
        ) {
            Box(
                modifier = Modifier.padding(
                    start = finalStyle.size.referenceSpacing,
                    top = finalStyle.size.labelPadding,
                    end = finalStyle.size.referenceOffset,
                    bottom = finalStyle.size.contentTypeSpacing
                )
            ) {
                it()
            }
        }

        // Adds empty space equal to thumbSize after the padded label in the caller's layout.
        Spacer(modifier = Modifier.height(finalStyle.size.thumbSize))
    }
}

/**
 * Draws the thumb as a single Spacer decorated with a circle border, fill and either a focus
 * outline or a drop shadow.
 */
@Composable
fun Thumb(
    style: AndesSliderStyle,
    enabled: Boolean,
    isFocused: Boolean
) {
    val boxShadowHeight = 8.dp
    val boxHeightCircle = style.size.trackWidth
    val boxWidthCircle = style.size.trackWidth
    val circleBorder = style.size.labelSpacing
    val innerCircleBorder = style.size.mediumSpacing
    val realCircleWidth = circleBorder * 2 + boxWidthCircle
    // The outline offset is half the difference between innerCircleBorder and the full circle
    // width including both borders; for example, a 20dp circle with a 2dp border and a 4dp
    // innerCircleBorder gives (4 - 24) / 2 = -10dp.
    val thumbOffset = remember { (innerCircleBorder - realCircleWidth) / 2 }
    val colors = style.color
    val focusShadowWidth = style.size.thumbElevation
    val focusShadowColor = colors.focusStrokeColor

    // Disabled takes priority over focus, so a disabled thumb uses the disabled stroke even while
    // focused.
    val thumbStrokeColor = colors.thumbStrokeColor.run {
        if (enabled) {
            if (isFocused) selected
            else idle
        } else {
            disabled
        }
    }

    // Size is applied first so the outline, shadow, border and background all fit the same circle;
    // when unfocused, a circular shadow blurred by thumbBorderWidth and shifted 8dp down replaces
    // the focus outline.
    Spacer(
        modifier = Modifier
            .size(boxWidthCircle, boxHeightCircle)
            .then(
                if (isFocused) {
                    Modifier.outBorder(thumbOffset, focusShadowColor, focusShadowWidth)
                } else {
                    Modifier.boxShadow(
                        color = colors.focusColor,
                        blurRadius = style.size.thumbBorderWidth,
                        offset = DpOffset(x = 0.dp, y = boxShadowHeight),
                        shape = CircleShape
                    )
                }
            )
            .border(width = circleBorder, color = thumbStrokeColor, shape = CircleShape)
            .background(color = colors.thumbColor, shape = CircleShape)
    )
}

/**
 * Track for a range slider, where the inactive track can appear on both sides of the progress.
 */
@Composable
fun Track(
    rangeSliderState: RangeSliderState,
    style: AndesSliderStyle,
    enabled: Boolean = true,
    offset: Dp = 0.dp
) {
    val trackColor = if (enabled) style.color.trackColor.idle
    else style.color.trackColor.disabled

    // Progress counts as selected when either the start or the end thumb is selected, unless the
    // slider is disabled.
    val progressColor = if (enabled) {
        if (rangeSliderState.isStartSelected() || rangeSliderState.isEndSelected()) {
            style.color.progressColor.selected
        } else {
            style.color.progressColor.idle
        }
    } else {
        style.color.progressColor.disabled
    }
    // Rotating the canvas by 180 degrees in RTL mirrors the left-to-right drawing; the drawer is
    // rebuilt only when one of the remember keys changes, and its drawTrack is handed over as the
    // onDraw function.
    Canvas(
        modifier = Modifier
            .fillMaxWidth()
            .height(style.size.sliderHeight)
            .rotate(
                degrees = if (LocalLayoutDirection.current == LayoutDirection.Rtl) 180F else 0F
            ),
        onDraw = remember(rangeSliderState, trackColor, progressColor, offset, style) {
            SliderDrawer(rangeSliderState, trackColor, progressColor, offset, style)
        }::drawTrack
    )
}

/**
 * Track for a continuous slider; unlike the range version it applies the caller's modifier before
 * its own sizing.
 */
@Composable
fun Track(
    sliderState: ContinuousSliderState,
    modifier: Modifier = Modifier,
    style: AndesSliderStyle,
    enabled: Boolean = true,
    offset: Dp = 0.dp
) {
    val trackColor = if (enabled) style.color.trackColor.idle
    else style.color.trackColor.disabled

    val progressColor = if (enabled) {
        // The progress color switches to selected only while the state reports a press.
        if (sliderState.isPressed) style.color.progressColor.selected
        else style.color.progressColor.idle
    } else {
        style.color.progressColor.disabled
    }
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(style.size.sliderHeight)
            .rotate(
                degrees = if (LocalLayoutDirection.current == LayoutDirection.Rtl) 180F else 0F
            ),
        onDraw = remember(sliderState, trackColor, progressColor, offset, style) {
            SliderDrawer(sliderState, trackColor, progressColor, offset, style)
        }::drawTrack
    )
}

// Draws the inactive track on both sides and the progress between, leaving a gap around the thumbs.
fun drawTrackSegments(
    scope: DrawScope,
    start: Float,
    end: Float,
    trackColor: Color,
    progressColor: Color,
    trackHeight: Dp,
    height: Dp,
    thumbBorderWidth: Dp,
    space: Dp,
    corners: Dp,
    isRange: Boolean
) = with(scope) {
    // Segment positions are measured from x = 0 to the canvas width, so start and end are
    // fractions of the width.
    val leftLinePoint = Offset(0f, center.y)
    val rightLinePoint = Offset(size.width, center.y)

    val trackHeightPx = trackHeight.toPx()

    // For a 300px canvas with start 0.2 and end 0.8, progressStart.x is 60 and progressEnd.x is
    // 240.
    val progressEnd = Offset((rightLinePoint.x - leftLinePoint.x) * end + leftLinePoint.x, center.y)
    val progressStart =
        Offset((rightLinePoint.x - leftLinePoint.x) * start + leftLinePoint.x, center.y)

    val cornerZero = 0.dp.toPx()
    var horizontalSpace = 0f
    var verticalSpace = 0f

    // Gaps exist only when space is positive: the start gap is half of height plus space, and the
    // end gap is half of thumbBorderWidth plus space; with height 20, thumbBorderWidth 8 and space
    // 4 they are 14 and 8.
    if (space > 0.dp) {
        horizontalSpace = height.toPx() / 2f + space.toPx()
        verticalSpace = thumbBorderWidth.toPx() / 2f + space.toPx()
    }

    // Only range sliders draw a left inactive segment, and only if more than one track height
    // remains after the gap; in the example 60 > 18, so it spans 0 to 46 with a rounded left end.
    if (isRange && progressStart.x > leftLinePoint.x + horizontalSpace + trackHeightPx) {
        drawRoundedSegment(
            scope = scope,
            offset = Offset.Zero,
            size = Size(progressStart.x - horizontalSpace - leftLinePoint.x, trackHeightPx),
            color = trackColor,
            leftCorner = trackHeightPx,
            rightCorner = cornerZero
        )
    }

    // The right inactive segment starts after the end gap and needs the same track-height margin;
    // in the example 240 < 288, so it runs from 248 to 300.
    if (progressEnd.x < rightLinePoint.x - verticalSpace - trackHeightPx) {
        drawRoundedSegment(
            scope = scope,
            offset = Offset(progressEnd.x + verticalSpace, 0f),
            size = Size(rightLinePoint.x - (progressEnd.x + verticalSpace), trackHeightPx),
            color = trackColor,
            leftCorner = cornerZero,
            rightCorner = corners.toPx()
        )
    }

    // Progress starts at zero for a continuous slider and after the start gap for a range; in the
    // range example it spans 74 to 232, a width of 158.
    val startSpace = if (isRange) progressStart.x + horizontalSpace else 0f
    val progressWidthMinusSide = progressEnd.x - verticalSpace - startSpace
    // A continuous progress bar must be wider than one track height to be drawn, while a range
    // progress bar only needs a positive width.
    val minimumWidth = if (isRange) cornerZero else trackHeightPx

    if (progressWidthMinusSide > minimumWidth) {
        drawRoundedSegment(
            scope = scope,
            offset = Offset(startSpace, 0f),
            size = Size(progressWidthMinusSide, trackHeightPx),
            color = progressColor,
            leftCorner = corners.toPx(),
            rightCorner = corners.toPx()
        )
    }
}

/**
 * Draws one filled rectangle whose two left corners share leftCorner and whose two right corners
 * share rightCorner as radii.
 */
fun drawRoundedSegment(
    scope: DrawScope,
    offset: Offset,
    size: Size,
    color: Color,
    leftCorner: Float,
    rightCorner: Float
) = with(scope) {
    val leftCornerRadius = CornerRadius(leftCorner, leftCorner)
    val rightCornerRadius = CornerRadius(rightCorner, rightCorner)

    // The top edge is always y = 0, so offset.y has no effect.
    val rect = RoundRect(
        Rect(offset = Offset(offset.x, 0f), size = size),
        topLeft = leftCornerRadius,
        topRight = rightCornerRadius,
        bottomRight = rightCornerRadius,
        bottomLeft = leftCornerRadius
    )

    // The shared path is reset after drawing so the next segment does not repaint earlier shapes.
    roundRectPath.addRoundRect(rect)
    drawPath(
        path = roundRectPath,
        color = color
    )

    roundRectPath.reset()
}
