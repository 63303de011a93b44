/*
 * Works out where and how far the circular reveal should grow once the stamp has faded in, then
 * posts the reveal to the revealed view. The centre is the button's on-screen midpoint, the start
 * radius is half the margin_48 dimension, and the end radius is the revealed view's diagonal.
 */
package com.quanerex.android.ccapcommons.features.exploding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.Rect
import androidx.annotation.ColorInt
import androidx.annotation.RawRes
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.ccapcommons.CcapCommonsDimens
import com.quanerex.android.ccapcommons.extensions.findActivity
import kotlin.jvm.internal.Ref
import kotlin.math.hypot

internal class RevealStartListener(
    private val exploding: ExplodingAnimation,
    private val button: AndesButton,
    @ColorInt private val color: Int,
    @RawRes private val soundResource: Int,
    private val onEnd: () -> Unit
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        val x: Int
        val startRadius: Int
        val endRadius: Float
        val revealedView = exploding.exploding.builder.revealView
        // For example, a 1080x1920 view gives an end radius of about 2203 pixels.
        endRadius = hypot(revealedView.width.toDouble(), revealedView.height.toDouble()).toFloat()

        startRadius = (exploding.context.resources.getDimension(CcapCommonsDimens.ccap_commons_margin_48) / 2).toInt()

        val coordinates = IntArray(2)
        button.getLocationOnScreen(coordinates)

        // A 48x48 button at screen position (100, 800) gives a centre x of 124 and y of 824.
        x = coordinates[0] + button.width / 2
        val yRef = Ref.IntRef().apply {
            element = (coordinates[1] + button.height / 2)
        }
        val statusBarHeight = exploding.context.findActivity()?.let { activity ->
            val window = activity.window
            val rectangle = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rectangle).let { rectangle.top }
        }
        // When the visible frame's top is greater than 25 pixels, the centre moves up by half the
        // measured height, so 824 becomes 800. When no activity is found, no shift is made.
        statusBarHeight?.let { height ->
            if (height > 25) {
                yRef.element -= (button.measuredHeight / 2)
            }
        }

        // Posting defers the reveal until the view's queue handles it, and the runnable reads yRef
        // at that point.
        revealedView.post(
            CircularRevealRunnable(
                revealedView,
                x,
                yRef,
                startRadius,
                endRadius,
                exploding,
                color,
                button,
                soundResource,
                onEnd
            )
        )
    }
}
