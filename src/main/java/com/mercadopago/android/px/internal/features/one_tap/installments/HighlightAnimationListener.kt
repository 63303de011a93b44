package com.mercadopago.android.px.internal.features.one_tap.installments

import android.animation.Animator

/**
 * Reports the pill highlight event of the holder when invoked.
 */
internal class HighlightAnimationListener(private val holder: InstallmentViewHolder) :
    (Animator) -> Unit {
    /**
     * Reads the holder's animationIndex when invoked, not when the listener was created.
     */
    override fun invoke(animator: Animator) {
        holder.onAnimationEvent(
            holder.animationIndex,
            "PILL",
            "HIGHLIGHT"
        )
    }
}
