/*
 * Handles the start and end of the circular reveal. At the start, the revealed view gets a
 * two-layer background transition in the status colour that lasts as long as the reveal. At the
 * end, the window's status bar takes that colour, the button is hidden, the sound plays, and onEnd
 * is called as the final step of the chain.
 */
package com.quanerex.android.ccapcommons.features.exploding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.TransitionDrawable
import android.media.MediaPlayer
import android.view.View
import androidx.annotation.RawRes
import com.quanerex.android.andesui.button.AndesButton
import com.quanerex.android.ccapcommons.extensions.findActivity

internal class ExplodingEndListener(
    private val statusBarColor: Int,
    private val view: View,
    private val exploding: ExplodingAnimation,
    private val button: AndesButton,
    @RawRes private val soundResource: Int,
    private val onEnd: () -> Unit
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Skipped silently when no activity can be found from the context.
        exploding.context.findActivity()?.let { activity ->
            activity.window.apply {
                // A window flag is added before the status bar colour is assigned.
                addFlags(Integer.MIN_VALUE)
                this.statusBarColor = this@ExplodingEndListener.statusBarColor
            }
        }

        button.visibility = View.GONE
        MediaPlayer.create(exploding.context, soundResource).start()
        onEnd()
    }

    override fun onAnimationStart(animation: Animator) {
        val currAccentColor = statusBarColor
        val drawables = arrayOf<Drawable>(
            ColorDrawable(currAccentColor),
            ColorDrawable(currAccentColor)
        )
        (TransitionDrawable(drawables)).apply {
            view.background = this
            startTransition(animation.duration.toInt())
        }
    }
}
