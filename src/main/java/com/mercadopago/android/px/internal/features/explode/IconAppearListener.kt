/*
 * Runs when the progress-to-circle morph ends. It detaches that animator's listeners and, if the
 * fragment is still added, brings in the status icon from three times its size and fully
 * transparent. It then hands the end of that animation to ExplodeAnimationListener.
 */
package com.mercadopago.android.px.internal.features.explode

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.animation.DecelerateInterpolator
import com.google.android.gms.internal.mlkit_vision_face.x3
import com.mercadopago.android.px.IntegerRes

class IconAppearListener(private val animator: ValueAnimator, private val fragment: ExplodingFragment) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // The animator is the same one this listener is attached to, so clearing it also drops the
        // ProgressMorphUpdateListener that was added next to it.
        animator.removeAllListeners()
        animator.removeAllUpdateListeners()
        fragment.run {
            // When the fragment is no longer added, the chain stops here and no reveal follows.
            if (isAdded) {
                x3.c(progressBar)
                x3.f(icon)
                x3.f(circle)
                icon.scaleY = 3f
                icon.scaleX = 3f
                icon.alpha = 0f
                icon.animate().alpha(1f).scaleX(1f).scaleY(1f)
                    .setInterpolator(DecelerateInterpolator(2f))
                    .setDuration(resources.getInteger(IntegerRes.px_button_animation_time_appearing_icon).toLong())
                    .setListener(ExplodeAnimationListener(fragment))
                    .start()
            }
        }
    }

}
