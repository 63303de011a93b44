/*
 * Inflates the switch row layout and binds it by observing the brick's live data through a
 * BrickViewObserver that holds the view weakly. The static applyPulseEffect draws a colored oval
 * behind the switch, keeps it square to the switch, and runs a fading, growing pulse animation;
 * when the effect is disabled, it hides the pulse view.
 */
package com.quanerex.android.cardsengagement.floxwrapper.widgets.switchrow

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.LinearInterpolator
import com.quanerex.android.andesui.switchandes.AndesSwitch
import com.quanerex.android.cardsengagement.commons.LoopAnimatorListener
import com.quanerex.android.cardsengagement.commons.SquareLayoutListener
import com.quanerex.android.cardsengagement.floxwrapper.LayoutIds
import com.quanerex.android.cardsengagement.floxwrapper.ViewIds
import com.quanerex.android.cardscomponents.flox.bricks.components.defaultrow.BrickViewObserver
import com.quanerex.android.flox.engine.Flox
import com.quanerex.android.flox.engine.flox_models.FloxBrick
import com.quanerex.android.flox.engine.view_builders.BrickViewBuilder
import java.lang.ref.WeakReference

internal class SwitchRowViewBuilder : BrickViewBuilder {

    companion object {
        const val DEFAULT_VALUE = 0

        // Shows a looping pulse around the switch, or hides the pulse view
        fun applyPulseEffect(
            view: View,
            pulseColor: String,
            enabled: Boolean
        ) {
            val pulseView = view.findViewById<View>(ViewIds.pulse)
            if (enabled) {
                val icon = view.findViewById<AndesSwitch>(ViewIds.switchIcon)
                val shape = ShapeDrawable(OvalShape())

                // An empty color keeps the pulse view's existing background. Otherwise the color
                // is parsed with Color.parseColor, which throws on an unparseable string, and
                // drawn as an oval with a 100 by 100 intrinsic size.
                if (pulseColor.isNotEmpty()) {
                    val parsedPulseColor = Color.parseColor(pulseColor)
                    shape.paint.color = parsedPulseColor
                    shape.intrinsicWidth = 100
                    shape.intrinsicHeight = 100
                    pulseView.background = shape
                }

                // Adding a listener to a dead ViewTreeObserver throws, hence the isAlive check.
                // The SquareLayoutListener receives the switch and the pulse view.
                val observer = icon.viewTreeObserver
                if (observer.isAlive) {
                    observer.addOnGlobalLayoutListener(SquareLayoutListener(icon, pulseView))
                }

                pulseView.visibility = View.VISIBLE
                // Alpha starts at zero so the pulse stays invisible during the 500 ms start delay.
                pulseView.alpha = DEFAULT_VALUE.toFloat()

                val alphaAnimator = ObjectAnimator.ofFloat(pulseView, "alpha", 0f, 0.8f)
                alphaAnimator.interpolator = AccelerateInterpolator()
                alphaAnimator.duration = 300
                alphaAnimator.startDelay = 500

                val alphaGoneAnimator = ObjectAnimator.ofFloat(pulseView, "alpha", 0.8f, 0f)
                alphaGoneAnimator.interpolator = LinearInterpolator()
                alphaGoneAnimator.duration = 1200
                // The timeline is: fade in from 500 to 800 ms, fade out from 800 to 2000 ms (a
                // delay of 500 + 300), and both scale animators grow from the current scale to 1.3
                // between 700 and 1900 ms.
                alphaGoneAnimator.startDelay = 500 + alphaAnimator.duration

                val scaleX = ObjectAnimator.ofFloat(pulseView, "scaleX", 1.3f)
                scaleX.duration = 1200
                scaleX.startDelay = 700

                val scaleY = ObjectAnimator.ofFloat(pulseView, "scaleY", 1.3f)
                scaleY.duration = 1200
                scaleY.startDelay = 700

                val animatorSet = AnimatorSet()
                animatorSet.playTogether(alphaAnimator, alphaGoneAnimator, scaleX, scaleY)
                // The set gets a LoopAnimatorListener and starts at once, and each enabled call
                // builds and starts a new set.
                animatorSet.addListener(LoopAnimatorListener())
                animatorSet.start()
            } else {
                pulseView.visibility = View.GONE
            }
        }
    }

    override fun build(flox: Flox): View {
        return LayoutInflater.from(flox.currentContext)
            .inflate(LayoutIds.cards_engagement_flox_wrapper_options_list_switch, null)
    }

    override fun build(flox: Flox, brick: FloxBrick): View {
        return build(flox)
    }

    override fun bind(flox: Flox, view: View, brick: FloxBrick) {
        // The view is held only weakly, so the observer does not keep it alive. Observation
        // follows the lifecycle of flox.activity, and when the brick has no liveData, nothing is
        // observed or bound.
        val viewReference = WeakReference(view)
        brick.liveData?.observe(
            flox.activity,
            BrickViewObserver(brick, viewReference, this, flox, 13)
        )
    }
}
