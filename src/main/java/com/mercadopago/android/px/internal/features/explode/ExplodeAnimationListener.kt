/*
 * Finishes the button explosion. When the icon animation starts, it refreshes the confirm button's
 * progress animation. When it ends, it starts a circular reveal from the progress bar's centre
 * that grows until it covers the root view, with its colour going from the decorator's dark
 * primary to its primary colour. The button's end state is posted to the main thread after the
 * same duration given to the reveal.
 */
package com.mercadopago.android.px.internal.features.explode

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Handler
import android.os.Looper
import com.mercadopago.android.px.IntegerRes
import com.mercadopago.android.px.core.presentation.extensions.ViewAttachCallbackListener
import kotlin.math.hypot

class ExplodeAnimationListener(val fragment: ExplodingFragment) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        fragment.run {
            confirmButtonListener?.refreshProgressAnimation()
        }
    }

    override fun onAnimationEnd(animation: Animator) {
        // Listeners are detached first, so this end logic runs only once for this animation.
        animation.removeAllListeners()
        fragment.run {
            val decorator = decorator
            val context = context
            // Without a decorator or a context there are no colours to use, so no reveal starts
            // and no end state is posted.
            if (decorator != null && context != null) {
                // The end radius is the root view's diagonal, because no corner can be farther
                // than that from a centre inside the view. For example, 1080x1920 gives about
                // 2203.
                val hypotenuse = hypot(rootView.width.toDouble(), rootView.height.toDouble()).toFloat()
                val radius = circleSize / 2
                val cx = (progressBar.left + progressBar.right) / 2
                val cy = (progressBar.top + progressBar.bottom) / 2 + revealOffsetY

                val startColor = decorator.getDarkPrimaryColor(context)
                val endColor = decorator.getPrimaryColor(context)
                val duration = resources.getInteger(IntegerRes.px_button_animation_time_exploding).toLong()
                Handler(Looper.getMainLooper()).postDelayed({ confirmButtonListener?.endExplosionAnimationState(OneTapItemView.ColorState.Color(endColor)) }, duration)
                val revealAction = CircularRevealAction(fragment, cx, cy, radius, hypotenuse, duration, startColor, endColor)
                // Start the reveal right away if attached, otherwise once the view gets attached
                if (reveal.isAttachedToWindow) {
                    revealAction.invoke()
                } else {
                    reveal.addOnAttachStateChangeListener(ViewAttachCallbackListener(revealAction))
                }
            }
        }
    }
}
