package com.quanerex.android.andes.components.slider.range

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.setProgress
import androidx.compose.ui.semantics.stateDescription

import com.quanerex.android.andes.components.slider.RangeSliderCallbacks

/**
 * Semantics for a RangeSlider: disabled state, progress action and a state description
 * built from the labels and the current values.
 */
class RangeSemantics(
    private val enabled: Boolean,
    private val label: String?,
    private val unit: String,
    private val sliderState: RangeSliderState,
    private val separator: String,
    private val suffix: String?,
    private val tail: String,
    private val variant: Int,
) : (SemanticsPropertyReceiver) -> Unit {

  override fun invoke(sem: SemanticsPropertyReceiver) {
    // disable controlled semantics when slider disabled
    if (!enabled) {
      // The progress action below is still set when disabled.
      sem.disabled()
    }
    // customized semantics for RangeSlider
    sem.setProgress(
      action = when (variant) {
        0 -> RangeSliderCallbacks(sliderState, 2)
        else -> RangeSliderCallbacks(sliderState, 3)
      }.let { callbacks -> { value: Float -> callbacks(value) as Boolean } },
    )

    // A null label becomes an empty string, so the description then opens with a space.
    val labelB = label?.plus(",") ?: ""
    val from = sliderState.valueRange.start
    val to = sliderState.valueRange.endInclusive
    val suf = suffix ?: ""
    val rStart = sliderState.getStartValue()
    val rEnd = sliderState.getEndValue()
    val rSuf = suffix ?: ""

    // Full range first, then the current selection. For example, label "Price", unit "$", range
    // 0..100, separator "to", null suffix, tail "Selected" and values 10 and 50 give "Price, $ 0.0
    // to 100.0 .Selected 10.0 to 50.0 ".
    sem.stateDescription = "$labelB $unit $from $separator $to $suf.$tail $rStart $separator $rEnd $rSuf"
  }
}
