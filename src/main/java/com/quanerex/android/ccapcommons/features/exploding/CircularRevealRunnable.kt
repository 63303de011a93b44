/*
 * Runs the circular reveal on the revealed view once it is taken from the view's message queue.
 * The circle grows from startRadius to endRadius around (centerX, centerYRef.element) over the
 * exploding-time integer resource, speeding up as it goes. ExplodingEndListener receives the
 * colour, button, sound and onEnd callback to handle the reveal's start and end.
 */
package com.quanerex.android.ccapcommons.features.exploding

import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateInterpolator
import androidx.annotation.RawRes
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.ccapcommons.CcapCommonsIntegers
import kotlin.jvm.internal.Ref

internal class CircularRevealRunnable(
    private val view: View,
    private val centerX: Int,
    private val centerYRef: Ref.IntRef,
    private val startRadius: Int,
    private val endRadius: Float,
    private val animation: ExplodingAnimation,
    private val statusBarColor: Int,
    private val button: AndesButton,
    @RawRes private val soundResource: Int,
    private val onEnd: () -> Unit
) : Runnable {
    override fun run() {
        // The centre y is read from the reference only when the runnable runs, so it includes any
        // adjustment made before posting.
        ViewAnimationUtils.createCircularReveal(view, centerX, centerYRef.element, startRadius.toFloat(), endRadius).apply {
            duration = (animation.context.resources.getInteger(
                CcapCommonsIntegers.ccap_commons_button_animation_time_exploding
            )).toLong()
            interpolator = AccelerateInterpolator()
            addListener(
                ExplodingEndListener(
                    statusBarColor,
                    view,
                    animation,
                    button,
                    soundResource,
                    onEnd
                )
            )
            start()
        }
    }
}
