/*
 * A Function0 that, when invoked, sets the stepper color and status text at once. It then animates
 * the status label's text color from its current color to the target over the platform's short
 * animation time. A StatusLabelColorAnimatorListener receives the view and the target color.
 */
package com.quanerex.android.instore_ui_components.core.orderCarouselComponent.card

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color

internal class OrderCardAnimateChangesAction(
    private val view: OrderCardComponentView,
    private val stepperColor: String,
    private val statusLabelText: String,
    private val statusLabelColor: String
) : Function0<Unit> {
    override fun invoke() {
        with(view) {
            // Color.parseColor throws on an unparseable string. If only statusLabelColor is bad,
            // the stepper color and text have already changed when it fails.
            binding.stepper.updateColor(Color.parseColor(stepperColor))
            binding.statusLabel.text = statusLabelText
            val targetColor = Color.parseColor(statusLabelColor)
            // Starting from currentTextColor lets a second call blend smoothly from wherever an
            // earlier animation left the label.
            val colorAnimator = ValueAnimator.ofObject(
                ArgbEvaluator(),
                binding.statusLabel.currentTextColor,
                targetColor
            ).setDuration(
                resources.getInteger(android.R.integer.config_shortAnimTime)
                    .toLong()
            )

            // ArgbEvaluator yields packed ARGB Ints, so the cast to Int holds on every frame.
            colorAnimator.addUpdateListener { animator ->
                binding.statusLabel.setTextColor(
                    animator.animatedValue as Int
                )
            }

            colorAnimator.addListener(StatusLabelColorAnimatorListener(view, targetColor))
            colorAnimator.start()
        }
    }
}
