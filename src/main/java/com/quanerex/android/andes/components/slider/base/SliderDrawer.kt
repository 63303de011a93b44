/*
 * Draws a slider's track, choosing one of two drawing paths at construction from the runtime type
 * of the state it receives. The constructor stores the state, colours, offset and style and fixes
 * a kind. drawTrack, called with a DrawScope, dispatches on that kind. Each path casts the stored
 * state and style back to their concrete types and passes two track fractions to
 * drawTrackSegments.
 */
package com.quanerex.android.andes.components.slider.base

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Dp
import com.quanerex.android.andes.components.slider.AndesSliderStyle
import com.quanerex.android.andes.components.slider.SliderUtils
import com.quanerex.android.andes.components.slider.continuos.ContinuousSliderState
import com.quanerex.android.andes.components.slider.range.RangeSliderState

/**
 * Draw function to slider.
 */
internal class SliderDrawer {
    /** Holds the slider state; the matching drawer casts it back. */
    private val source: Any?
    private val trackColor: Color
    private val fillColor: Color
    /** Holds the AndesSliderStyle. */
    private val sliderState: Any?
    private val kind: Int
    /** Gap left around the thumbs by the track kinds. */
    private val offset: Dp

    /**
     * Draws the track of [source]: kind 0 for a [ContinuousSliderState], 1 for a
     * [RangeSliderState].
     */
    constructor(
        source: Any?,
        trackColor: Color,
        fillColor: Color,
        offset: Dp,
        style: AndesSliderStyle
    ) {
        this.source = source
        this.trackColor = trackColor
        this.fillColor = fillColor
        this.sliderState = style
        this.offset = offset
        // Only a RangeSliderState gives kind 1; any other source, including a
        // ContinuousSliderState, gets kind 0 and is later cast as continuous.
        this.kind = if (source is RangeSliderState) 1 else 0
    }

    /** Kinds 0 and 1 draw the track in a Canvas. */
    fun drawTrack(p1: DrawScope) {
        // The constructor only ever sets 0 or 1, so this when needs no else branch.
        when (this.kind) {
            0 -> this.drawContinuous(p1) // Continuous
            1 -> this.drawRange(p1) // Range
        }
    }

    private fun drawContinuous(p1: DrawScope) {
        val sliderState = this.source as ContinuousSliderState
        val progress = sliderState.coercedValueAsFraction()
        val style: AndesSliderStyle = this.sliderState as AndesSliderStyle
        // The fill starts at fraction 0f and ends at the thumb's fraction, so the filled part
        // always runs from the track's start to the single thumb.
        drawTrackSegments(
            p1,
            0f,
            progress,
            this.trackColor,
            this.fillColor,
            style.size.trackHeight,
            style.size.thumbSize,
            style.size.thumbBorderWidth,
            this.offset,
            style.size.trackHeight,
            false
        )
    }

    private fun drawRange(p1: DrawScope) {
        val sliderState = this.source as RangeSliderState
        // Both thumb values become fractions against the same valueRange bounds, so the fill lies
        // between the two thumbs.
        val startTrackProgress: Float = SliderUtils.fraction(
            sliderState.valueRange.start,
            sliderState.valueRange.endInclusive,
            sliderState.getStartValue()
        )
        val endTrackProgress: Float = SliderUtils.fraction(
            sliderState.valueRange.start,
            sliderState.valueRange.endInclusive,
            sliderState.getEndValue()
        )
        val style: AndesSliderStyle = this.sliderState as AndesSliderStyle
        // The arguments match the continuous path except for the two fractions and the final flag,
        // which is true here.
        drawTrackSegments(
            p1,
            startTrackProgress,
            endTrackProgress,
            this.trackColor,
            this.fillColor,
            style.size.trackHeight,
            style.size.thumbSize,
            style.size.thumbBorderWidth,
            this.offset,
            style.size.trackHeight,
            true
        )
    }
}
