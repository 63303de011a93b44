package com.quanerex.android.andes.components.slider

import androidx.compose.ui.unit.IntSize
import com.quanerex.android.andes.components.slider.range.AndesSliderRangeStateKt
import com.quanerex.android.andes.components.slider.range.RangeSliderState
import com.quanerex.android.andes.components.slider.range.SliderRange

/**
 * Five range-slider callbacks over one RangeSliderState, selected by mode.
 */
class RangeSliderCallbacks(
    @JvmField val sliderState: RangeSliderState,
    private val mode: Int,
) : (Any?) -> Any? {

    override fun invoke(obj: Any?): Any? {
        // Selects which merged callback body runs
        return when (mode) {
            0 -> {
                // The measured pixel width is stored in endThumbOffset.
                sliderState.endThumbOffset.value = (obj as IntSize).width.toFloat()
                Unit
            }
            1 -> {
                // The measured pixel width is stored in dragOffset.
                sliderState.dragOffset.value = (obj as IntSize).width.toFloat()
                Unit
            }
            2 -> {
                // The end is clamped between the current start and the current end, so on this
                // path it can only stay or move down. With start 2 and end 8, 10 becomes 8 and
                // returns false.
                val coercedEnd = (obj as Float).coerceIn(sliderState.getStartValue(), sliderState.getEndValue())
                if (coercedEnd != sliderState.getEndValue()) {
                    applyRange(AndesSliderRangeStateKt.createRange(sliderState.getStartValue(), coercedEnd))
                    true
                } else {
                    false
                }
            }
            3 -> {
                // The start is clamped between valueRange's start and the current end, so it never
                // passes the end. With range start 0 and end 8, -3 becomes 0.
                val coercedStart = (obj as Float).coerceIn(sliderState.valueRange.start, sliderState.getEndValue())
                if (coercedStart != sliderState.getStartValue()) {
                    applyRange(AndesSliderRangeStateKt.createRange(coercedStart, sliderState.getEndValue()))
                    true
                } else {
                    false
                }
            }
            // The boolean argument is ignored, and only onValueChangeFinished runs.
            else -> {
                sliderState.onValueChangeFinished?.invoke()
                Unit
            }
        }
    }

    /**
     * onValueChange, when present, receives the new range instead of the state being written
     * directly; onValueChangeFinished fires after any accepted change.
     */
    private fun applyRange(newRange: Long) {
        val currentRange = AndesSliderRangeStateKt.createRange(sliderState.getStartValue(), sliderState.getEndValue())
        if (newRange != currentRange) {
            val onValueChange = sliderState.onValueChange
            if (onValueChange != null) {
                onValueChange.invoke(SliderRange(newRange))
            } else {
                sliderState.setStartValue(SliderRange(newRange).start)
                sliderState.setEndValue(SliderRange(newRange).endInclusive)
            }
        }
        sliderState.onValueChangeFinished?.invoke()
    }
}
