/*
 * Runs when the morph animator ends: it places a stamp image inside the now-circular button,
 * animates it in, and hands off to RevealStartListener when that animation finishes. The image
 * gets a generated id so constraint rules can refer to it. It is added to the button before
 * constraints are applied through a ConstraintSet built around the button.
 */
package com.quanerex.android.ccapcommons.features.exploding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.constraintlayout.widget.ConstraintSet
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.ccapcommons.extensions.constrainToParent

internal class ImageFadeInListener(
    private val exploding: ExplodingAnimation,
    private val button: AndesButton,
    @ColorInt private val color: Int,
    @DrawableRes private val backgroundResource: Int,
    @RawRes private val soundResource: Int,
    private val onEnd: () -> Unit
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Clearing all listeners stops this handler from running again if the morph animator is
        // restarted.
        animation.removeAllListeners()

        // We add the static image to the button
        val imageView = ImageView(exploding.context).apply {
            id = View.generateViewId()
        }
        button.addView(imageView)
        val constraintSet = ConstraintSet()
        constraintSet.i(button)
        imageView.apply {
            // Constrains the image against the button on the top, bottom, start and end sides.
            constrainToParent(constraintSet, ConstraintSet.TOP, ConstraintSet.BOTTOM, ConstraintSet.START, ConstraintSet.END)
        }
        constraintSet.b(button)

        // The stamp drawable chosen in ButtonMorphListener becomes the image's background.
        imageView.setBackgroundResource(backgroundResource)

        // We fade in and shrink the image
        imageView.scaleX = 3f
        imageView.scaleY = 3f
        imageView.alpha = 0f
        imageView
            .animate()
            .alpha(1f)
            .scaleX(1f)
            .scaleY(1f)
            .setInterpolator(DecelerateInterpolator(2f))
            .setDuration(300)
            .setListener(
                RevealStartListener(
                    exploding,
                    button,
                    color,
                    soundResource,
                    onEnd
                )
            )
            .start()
    }
}
