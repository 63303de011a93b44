/*
 * Maps one Animatable's current float value onto a Compose target chosen by the integer type fixed
 * at construction. The receiver is cast to whatever that branch expects. Reading the value inside
 * invoke means each call sees the animation's latest frame.
 */
package com.quanerex.android.mp_home.home.presentation.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/** Animation-driven modifier lambdas: alpha, vertical offset and vertical translation. */
class AnimatedGraphicsLayerLambda(
    private val animatable: Animatable<Float, *>,
    private val type: Int,
) : Function1<Any?, Any> {
  override operator fun invoke(receiver: Any?): Any {
    // Types 0 and 1 both write alpha. Type 2 gives an offset. Any other number, such as 3, sets
    // translationY.
    return when (this.type) {
      0 -> {
        val graphicsLayerScope = receiver as GraphicsLayerScope
        graphicsLayerScope.alpha = this.animatable.value
        Unit
      }
      1 -> {
        val graphicsLayerScope = receiver as GraphicsLayerScope
        graphicsLayerScope.alpha = this.animatable.value
        Unit
      }
      2 -> {
        // Casting the receiver means a non-Density receiver throws ClassCastException. The Density
        // itself is not used.
        receiver as Density
        // The value is rounded to whole pixels on the y axis only, so 12.6 becomes IntOffset(0,
        // 13).
        IntOffset(0, this.animatable.value.roundToInt())
      }
      else -> {
        val graphicsLayerScope = receiver as GraphicsLayerScope
        graphicsLayerScope.translationY = this.animatable.value
        Unit
      }
    }
  }
}
