package com.quanerex.android.andes.components.slider.range

import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

import com.quanerex.android.andes.components.slider.RangeSliderCallbacks
import com.quanerex.android.andes.components.slider.SliderUtils

import kotlin.ranges.ClosedFloatingPointRange

/**
 * Holds the state for a range slider component.
 *
 * @property initialStartValue The initial starting value of the range.
 * @property initialEndValue The initial ending value of the range.
 * @property onValueChangeFinished Optional callback invoked when value change is finished.
 * @property valueRange The range of possible values for the slider.
 * @property startValue The current starting value of the range.
 * @property endValue The current ending value of the range.
 * @constructor Creates a new RangeSliderState with optional initial values and range.
 */
@Stable
class RangeSliderState(
  initialStartValue: Float = 0f,
  initialEndValue: Float = 1f,
  var onValueChangeFinished: (() -> Unit)? = null,
  val valueRange: ClosedFloatingPointRange<Float> = 0f..1f,
) {

  // STATE
  private val startValue = mutableStateOf(initialStartValue)
  @JvmField val endValue = mutableStateOf(initialEndValue)
  val startThumbOffset = mutableStateOf(0f)
  val endThumbOffset = mutableStateOf(0f)
  val dragOffset = mutableStateOf(0f)
  val activeThumb = mutableStateOf(0)
  @JvmField val startFraction = mutableStateOf(0f)
  @JvmField val endFraction = mutableStateOf(0f)
  val isDragging = mutableStateOf(false)
  val semantics = RangeSliderCallbacks(this, 4)

  var onValueChange: ((SliderRange) -> Unit)? = null

  // LOOKING
  internal val startSelected = mutableStateOf(false)
  internal val endSelected = mutableStateOf(false)
  val startPosition = mutableStateOf(0f)
  val endPosition = mutableStateOf(0f)
  @JvmField val trackEnd = mutableStateOf(0f)
  @JvmField val trackStart = mutableStateOf(0f)

  // Values
  fun getStartValue(): Float { return startValue.value }
  fun getEndValue(): Float { return endValue.value }
  fun getStartFraction(): Float { return startFraction.value }
  fun getEndFraction(): Float { return endFraction.value }
  fun isStartSelected(): Boolean { return startSelected.value }
  fun isEndSelected(): Boolean { return endSelected.value }
  fun getTrackStart(): Float { return trackStart.value }
  fun getTrackEnd(): Float { return trackEnd.value }

  /**
   * Updates the start and end fractions during drag and recalculates the new range.
   *
   * @param deltaFraction The delta fraction to add to the active thumb's position.
   * @param isStartThumb Whether the start thumb is being dragged.
   */
  fun onDrag(deltaFraction: Float, isStartThumb: Boolean) {
    // Only the dragged thumb accumulates the delta, and that fraction is stored unclamped. The
    // other thumb is recomputed from its stored value, so it cannot drift. For example, with track
    // 0..100, valueRange 0..1 and end value 0.6, a start at 50 dragged by +20 gives 70. That is
    // coerced to 60, so start becomes 0.6.
    val start = if (isStartThumb) {
      startFraction.value = this.getStartFraction() + deltaFraction
      endFraction.value = valueToFraction(getTrackStart(), getTrackEnd(), this.getEndValue())
      val end = this.getEndFraction()
      // coerceIn throws if the end position is below trackStart.
      AndesSliderRangeStateKt.createRange(
        this.getStartFraction().coerceIn(getTrackStart(), end),
        end,
      )
    } else {
      endFraction.value = this.getEndFraction() + deltaFraction
      startFraction.value = valueToFraction(getTrackStart(), getTrackEnd(), this.getStartValue())
      val start = this.getStartFraction()
      AndesSliderRangeStateKt.createRange(
        start,
        this.getEndFraction().coerceIn(start, getTrackEnd()),
      )
    }
    // convertimos las posiciones del track a valores del rango
    val x = getTrackStart()
    val y = getTrackEnd()
    val startValue = SliderUtils.lerp(
      x,
      y,
      SliderRange(start).start,
      valueRange.start,
      valueRange.endInclusive,
    )
    val endValue = SliderUtils.lerp(
      x,
      y,
      SliderRange(start).endInclusive,
      valueRange.start,
      valueRange.endInclusive,
    )
    val fixedStartStep = AndesSliderRangeStateKt.createRange(
        startValue,
        endValue,
      )
    // Packed ranges compare by bits, so a drag that lands on the same values emits nothing.
    val baseRange = AndesSliderRangeStateKt.createRange(
        this.getStartValue(),
        this.getEndValue(),
      )

    // With a listener set, the new range goes only to the listener and the stored values stay
    // unchanged.
    when {
      // en caso de que no exista un onValueChange seteamos automáticamente
      // los valores dentro del slider
      fixedStartStep != baseRange -> {
        if (onValueChange != null) {
          onValueChange?.invoke(SliderRange(fixedStartStep))
        } else {
          // Start is clamped against the stored end, so it is written before end changes. The
          // coercion above already keeps it at or below that end.
          setStartValue(SliderRange(fixedStartStep).start)
          setEndValue(SliderRange(fixedStartStep).endInclusive)
        }
      }
    }
  }

  /**
   * Returns a position within minPx..maxPx, not a 0..1 fraction.
   */
  private fun valueToFraction(minPx: Float, maxPx: Float, value: Float): Float {
    return SliderUtils.lerp(
      this.valueRange.start,
      this.valueRange.endInclusive,
      value,
      minPx,
      maxPx,
    )
  }

  internal fun setStartValue(newValue: Float) {
    // coerceIn throws if the current end is below valueRange.start.
    val constraint = newValue.coerceIn(valueRange.start, this.getEndValue())
    this.startValue.value = constraint
  }

  internal fun setEndValue(newValue: Float) {
    // coerceIn throws if the current start exceeds valueRange.endInclusive.
    val constraint = newValue.coerceIn(this.getStartValue(), valueRange.endInclusive)
    this.endValue.value = constraint
  }
}
