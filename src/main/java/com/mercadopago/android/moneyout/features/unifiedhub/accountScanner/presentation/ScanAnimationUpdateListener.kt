package com.mercadopago.android.moneyout.features.unifiedhub.accountScanner.presentation

import android.animation.ValueAnimator

/**
 * Applies each animated value as the [outlineProvider]'s radius and invalidates the outline.
 */
internal class ScanAnimationUpdateListener(
    private val outlineProvider: RoundedOutlineProvider
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // The animator must produce Float values; any other type throws here.
        val value = valueAnimator.animatedValue as Float
        outlineProvider.cornerRadius = value
        // This makes getOutline run again with the new radius.
        outlineProvider.layout.invalidateOutline()
    }
}
