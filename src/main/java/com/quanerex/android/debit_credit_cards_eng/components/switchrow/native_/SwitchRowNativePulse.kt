/*
 * Shows or hides an animated halo behind the switch icon of an options-list row. Turning the pulse
 * on can first paint the pulse view as a colored oval. It then registers a
 * `SwitchSquareLayoutListener` for the switch and pulse views and runs a set of fade and scale
 * animators on the pulse view. Turning it off just sets the pulse view to `GONE`. `binding` has to
 * be assigned, as `SwitchRowFloxBuilder.build` does, before `togglePulse` runs.
 */
package com.quanerex.android.debit_credit_cards_eng.components.switchrow.native_

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import com.quanerex.android.debit_credit_cards_eng.commons.AnimatorRestartListener
import com.quanerex.android.debit_credit_cards_eng.commons.SwitchSquareLayoutListener
import com.quanerex.android.debit_credit_cards_eng.components.databinding.OptionsListSwitchBinding

class SwitchRowNativePulse {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * Reading this before it is assigned throws `UninitializedPropertyAccessException`.
     */
    lateinit var binding: OptionsListSwitchBinding

    fun togglePulse(pulseColor: String, pulse: Boolean) {
        if (pulse) {
            // An empty color keeps the pulse view's current background. A non-empty color that
            // `Color.parseColor` cannot read throws `IllegalArgumentException`.
            if (pulseColor.isNotEmpty()) {
                val pulseView = binding.pulse
                pulseView.background = ShapeDrawable(OvalShape()).apply {
                    paint.color = Color.parseColor(pulseColor)
                    // Gives the oval an intrinsic size of 100 by 100 px, which the drawable
                    // reports when its view measures wrap-content.
                    intrinsicWidth = 100
                    intrinsicHeight = 100
                }
            }
            val pulseView = binding.pulse
            val switchView = binding.switchIcon
            val viewTreeObserver = switchView.viewTreeObserver

            // Adding a listener to an observer that is no longer alive throws
            // `IllegalStateException`. Each pulse-on call registers one more listener.
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.addOnGlobalLayoutListener(
                    SwitchSquareLayoutListener(
                        switchView,
                        pulseView
                    )
                )
            }

            pulseView.visibility = View.VISIBLE
            // Starting at alpha 0 keeps the halo invisible during the fade-in's 500 ms delay.
            pulseView.alpha = 0f

            // Fade in, fade out and grow the pulse around the switch at the same time
            val animAlphaFadeIn = ObjectAnimator.ofFloat(pulseView, "alpha", 0f, 0.8f).apply {
                interpolator = AccelerateInterpolator()
                duration = 300
                startDelay = 500
            }

            val animAlphaFadeOut = ObjectAnimator.ofFloat(pulseView, "alpha", 0.8f, 0.0f).apply {
                interpolator = LinearInterpolator()
                duration = 1200
                // Timeline: the fade-in runs from 500 to 800 ms, up to alpha 0.8. The fade-out
                // starts at 500 + 300 = 800 ms and ends at 2000 ms.
                startDelay = 500 + animAlphaFadeIn.duration
            }

            // With a single value, the animator reads its start from the view's current scale.
            // Both scales grow to 1.3 from 700 to 1900 ms, ending before the fade-out does.
            val animScaleX = ObjectAnimator.ofFloat(pulseView, "scaleX", 1.3f).apply {
                duration = 1200
                startDelay = 700
            }

            val animScaleY = ObjectAnimator.ofFloat(pulseView, "scaleY", 1.3f).apply {
                duration = 1200
                startDelay = 700
            }

            AnimatorSet().apply {
                playTogether(animAlphaFadeIn, animAlphaFadeOut, animScaleX, animScaleY)
                // The listener is attached to the whole set, not to the individual animators.
                addListener(AnimatorRestartListener())
                start()
            }
        } else {
            // Turning the pulse off changes only visibility; the background and any layout
            // listeners already added stay in place.
            binding.pulse.visibility = View.GONE
        }
    }
}
