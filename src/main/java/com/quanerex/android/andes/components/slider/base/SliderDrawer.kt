package com.quanerex.android.andes.components.slider.base

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.addOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import com.quanerex.android.andes.components.slider.AndesSliderStyle
import com.quanerex.android.andes.components.slider.SliderUtils
import com.quanerex.android.andes.components.slider.continuos.ContinuousSliderState
import com.quanerex.android.andes.components.slider.range.RangeSliderState
import com.quanerex.android.andes.components.utils.BorderDashStyle
import com.quanerex.android.andes.components.utils.PathFillStrokeDrawer

/**
 * Draw function to slider.
 */
internal class SliderDrawer : (Any?) -> Any? {
    /**
     * Holds the Shape for the border kind and the slider state for the track kinds. The matching
     * drawer casts it back.
     */
    private val source: Any?
    private val trackColor: Long
    private val fillColor: Long
    private val borderWidth: Float
    /**
     * Holds the optional BorderDashStyle for the border kind and the AndesSliderStyle for the
     * track kinds. Null here means a solid border.
     */
    private val sliderState: Any?
    private val kind: Int

    /** Draws the outline of [shape] as a border, dashed when [dashStyle] is given. */
    constructor(
        borderWidth: Float,
        trackColor: Long,
        fillColor: Long,
        shape: Shape,
        dashStyle: BorderDashStyle?
    ) {
        this.source = shape
        this.trackColor = trackColor
        this.fillColor = fillColor
        this.borderWidth = borderWidth
        this.sliderState = dashStyle
        // Only this constructor sets kind 2, so the border path always has a Shape in source.
        this.kind = 2
    }

    /** [kind] 0 draws the track of a [ContinuousSliderState], 1 the track of a [RangeSliderState]. */
    constructor(
        source: Any?,
        trackColor: Long,
        fillColor: Long,
        borderWidth: Float,
        style: AndesSliderStyle,
        kind: Int
    ) {
        this.source = source
        this.trackColor = trackColor
        this.fillColor = fillColor
        this.borderWidth = borderWidth
        this.sliderState = style
        this.kind = kind
    }

    /**
     * The kind picks the cast. Kinds 0 and 1 need a DrawScope, and every other kind needs a
     * CacheDrawScope. A mismatched receiver fails with a ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (this.kind) {
            0 -> this.drawContinuous(p1 as DrawScope) // Continuous
            1 -> this.drawRange(p1 as DrawScope) // Range
            else -> this.drawBorder(p1 as CacheDrawScope) // Border
        }
    }

    private fun drawContinuous(p1: DrawScope) {
        val sliderState = this.source as ContinuousSliderState
        val progress = sliderState.progress()
        with(receiver = p1) {
            val xThumbStart: Float = sliderState.startOffset.value
            val dpThumbStart: Dp = xThumbStart.toDp()
            val xThumbEnd: Float = sliderState.endOffset.value
            val dpThumbEnd: Dp = xThumbEnd.toDp()
            // A continuous slider has no drag offset, so zero is passed in its place.
            val dpLastDrag: Dp = 0.toDp()
            val style: AndesSliderStyle = this@SliderDrawer.sliderState as AndesSliderStyle
            val thumbRadius: Float = style.thumb.radius
            SliderComponents.drawTrackSegments(
                p1,
                0f,
                progress,
                this@SliderDrawer.trackColor,
                this@SliderDrawer.fillColor,
                dpThumbStart,
                dpLastDrag,
                dpThumbEnd,
                this@SliderDrawer.borderWidth,
                thumbRadius,
                false
            )
        }
        // The result is returned as Unit so the method fits the (Any?) -> Any? signature.
        return Unit
    }

    private fun drawRange(p1: DrawScope) {
        val sliderState = this.source as RangeSliderState
        // Both ends use the same valueRange, so the filled segment lies between the two thumbs.
        val startTrackProgress: Float = SliderUtils.fraction(
            sliderState.valueRange.start,
            sliderState.valueRange.endInclusive,
            sliderState.startValue
        )
        val endTrackProgress: Float = SliderUtils.fraction(
            sliderState.valueRange.start,
            sliderState.valueRange.endInclusive,
            sliderState.endValue
        )
        with(receiver = p1) {
            val xStartThumb: Float = sliderState.startThumbOffset.value
            val dpStartThumb: Dp = xStartThumb.toDp()
            val xEndThumb: Float = sliderState.endThumbOffset.value
            val dpEndThumb: Dp = xEndThumb.toDp()
            val xLastDrag: Float = sliderState.dragOffset.value
            val dpLastDrag: Dp = xLastDrag.toDp()
            val style: AndesSliderStyle = this@SliderDrawer.sliderState as AndesSliderStyle
            val thumbRadius: Float = style.thumb.radius
            SliderComponents.drawTrackSegments(
                p1,
                startTrackProgress,
                endTrackProgress,
                this@SliderDrawer.trackColor,
                this@SliderDrawer.fillColor,
                dpStartThumb,
                dpEndThumb,
                dpLastDrag,
                this@SliderDrawer.borderWidth,
                thumbRadius,
                true
            )
        }
        return Unit
    }

    private fun drawBorder(p1: CacheDrawScope): DrawResult {
        val borderStroke: Float = with(p1) { Dp(this@SliderDrawer.borderWidth).toPx() }
        val condition: Boolean = Dp(this.borderWidth) == Dp.Unspecified
        // The border is drawn only with a specified, positive width and a specified color
        val condition1: Boolean
        if (!condition && this.borderWidth > 0.0f
            && Color(this.trackColor) != Color.Unspecified
        ) {
            condition1 = true
        } else {
            condition1 = false
        }
        // The fill is drawn only with a specified color
        val condition2: Boolean = Color(this.fillColor) != Color.Unspecified
        // The outline is shrunk by one stroke width and moved by half a stroke, because a stroke
        // is centred on its path. For example, a 2px stroke on a 100x20 area gives a 98x18 outline
        // at (1, 1), so the stroke's outer edge lands exactly on 0..100 and 0..20 instead of being
        // clipped.
        val size: Size = Size(
            p1.size.width - borderStroke,
            p1.size.height - borderStroke
        )
        val layoutDirection: LayoutDirection = p1.layoutDirection
        var outline: Outline = (this.source as Shape)
            .createOutline(size, layoutDirection, p1)
        val offset: Offset = Offset(x = borderStroke / 2, y = borderStroke / 2)
        val drawPath: Path = Path()
        drawPath.addOutline(outline)
        drawPath.translate(offset)
        val style: Stroke
        if (this.sliderState as BorderDashStyle? != null) {
            // The pattern is dash length then gap length, converted from dp to px. A phase of 0
            // makes the border start with a dash.
            val strokePattern: FloatArray = floatArrayOf(
                with(p1) { Dp((this@SliderDrawer.sliderState as BorderDashStyle).dashLength).toPx() },
                with(p1) { Dp((this@SliderDrawer.sliderState as BorderDashStyle).gapLength).toPx() }
            )
            style = Stroke(
                width = borderStroke,
                pathEffect = PathEffect.dashPathEffect(
                    strokePattern,
                    0.0f
                )
            )
        } else {
            style = Stroke(width = borderStroke)
        }
        // The path and stroke are built once in the cache scope and reused on every draw until the
        // size or a read state changes.
        return p1.onDrawWithContent(
            PathFillStrokeDrawer(condition2, drawPath, this.fillColor, condition1, this.trackColor, style)
        )
    }
}
