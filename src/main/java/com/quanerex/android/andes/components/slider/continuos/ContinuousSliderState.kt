package com.quanerex.android.andes.components.slider.continuos

import androidx.compose.foundation.MutatePriority
import androidx.compose.foundation.MutatorMutex
import androidx.compose.foundation.gestures.DragScope
import androidx.compose.foundation.gestures.DraggableState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.coroutineScope

/**
 * State of a continuous (single-thumb) Andes slider: its [value] within [valueRange], and the
 * layout measures (track height, total width, thumb width and offset) that the slider writes while
 * measuring and reads while dragging. A drag moves the thumb by pixels, turns the position back
 * into a value and reports it through [onValueChange]; [onValueChangeFinished] is called when the
 * gesture ends.
 */
@Stable
class ContinuousSliderState(
    value: Float = 0f,
    var onValueChangeFinished: (() -> Unit)? = null,
    val valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
) : DraggableState {

    /** Called with each new value while the thumb is dragged; when null the state keeps the value itself. */
    var onValueChange: ((Float) -> Unit)? = null

    private var valueState by mutableFloatStateOf(value)

    /** The slider's value, kept within [valueRange]. */
    var value: Float
        get() = valueState
        set(newValue) {
            valueState = newValue.coerceIn(valueRange.start, valueRange.endInclusive)
        }

    /** Whether the layout runs right to left; a drag then moves the value the other way. */
    var isRtl: Boolean = false

    /** Whether the thumb is being dragged. */
    val isDragging: MutableState<Boolean> = mutableStateOf(false)

    /** Width of the thumb, in pixels. */
    val thumbWidth: MutableState<Float> = mutableStateOf(0f)

    /** Height of the track, in pixels. */
    val trackHeight: MutableState<Float> = mutableStateOf(0f)

    /** Width of the whole slider (track plus one thumb), in pixels. */
    val totalWidth: MutableState<Int> = mutableStateOf(0)

    /** Left edge of the thumb along the track, in pixels. */
    val thumbOffset: MutableState<Float> = mutableStateOf(0f)

    /** Whether the thumb is pressed or dragged. */
    val isPressed: Boolean get() = isDragging.value

    private var rawOffset by mutableFloatStateOf(0f)
    private var pressOffset by mutableFloatStateOf(0f)
    private val dragScope = object : DragScope {
        override fun dragBy(pixels: Float) = dispatchRawDelta(pixels)
    }
    private val scrollMutex = MutatorMutex()

    /** Whether the user is interacting with the slider (the thumb is dragged). */
    fun isActive(): Boolean = isDragging.value

    /** Sets the value from outside (the caller's value), ignored while the thumb is dragged. */
    fun updateValue(newValue: Float) {
        if (!isDragging.value) value = newValue
    }

    /** The value kept within [valueRange]. */
    fun coercedValue(): Float = value.coerceIn(valueRange.start, valueRange.endInclusive)

    /** Where the value lies in [valueRange], from 0 to 1. */
    fun coercedValueAsFraction(): Float {
        val span = valueRange.endInclusive - valueRange.start
        return if (span == 0f) 0f else ((coercedValue() - valueRange.start) / span).coerceIn(0f, 1f)
    }

    /** Ends a drag or tap: the drag stops and [onValueChangeFinished] is called. */
    fun gestureEndAction() {
        isDragging.value = false
        onValueChangeFinished?.invoke()
    }

    override fun dispatchRawDelta(delta: Float) {
        val trackWidth = (totalWidth.value - thumbWidth.value).coerceAtLeast(0f)
        if (trackWidth == 0f) return
        rawOffset = if (isDragging.value) rawOffset + delta + pressOffset else coercedValueAsFraction() * trackWidth + delta
        pressOffset = 0f
        val fraction = (rawOffset / trackWidth).coerceIn(0f, 1f)
        rawOffset = fraction * trackWidth
        val newValue = valueRange.start + fraction * (valueRange.endInclusive - valueRange.start)
        if (newValue != value) {
            val callback = onValueChange
            if (callback != null) callback(newValue) else value = newValue
            value = newValue
        }
    }

    override suspend fun drag(dragPriority: MutatePriority, block: suspend DragScope.() -> Unit) {
        coroutineScope {
            isDragging.value = true
            scrollMutex.mutateWith(dragScope, dragPriority, block)
            isDragging.value = false
        }
    }
}
