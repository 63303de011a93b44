/*
 * Describes what a linear progress indicator shows: either one bar filled by a percentage, or a
 * bar split into segments with a count of completed steps.
 */
package com.quanerex.android.mp3.components.progressindicator.linear

import androidx.compose.runtime.Immutable

@Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
sealed class FujiProgressIndicatorLinearContent {
  @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
  @Immutable
  data class Basic(val percentage: Int) : FujiProgressIndicatorLinearContent()

  @Deprecated("This is deprecated. Please migrate to AndesX Design System or FintechX library.")
  @Immutable
  data class Segment(val steps: Int, val segments: Int) : FujiProgressIndicatorLinearContent()
}
