/*
 * Animates added RecyclerView rows by fading them from transparent to opaque. Each row's start is
 * staggered by its layout position.
 */
package com.quanerex.android.cash_rails.ui_component.store.detaillist.animator

import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

/**
 * Milliseconds of start delay per layout position. For example, the row at position 3 waits 3 × 50
 * = 150 ms.
 */
private const val FADE_IN_DELAY_MULTIPLIER = 50
private const val FADE_IN_MILLISECONDS = 100L
/**
 * This is the target alpha, and 1.0 means fully opaque.
 */
private const val FADE_IN_INTERPOLATION_FACTOR = 1.0f

/**
 * Simple item animator that fades items in when added.
 */
class FadeInItemAnimator : DefaultItemAnimator() {

    companion object {
        private fun setupFadeInDelay(itemHolder: RecyclerView.ViewHolder) {
            itemHolder.itemView.apply {
                alpha = 0f
                animate()
                    .alpha(FADE_IN_INTERPOLATION_FACTOR)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setDuration(FADE_IN_MILLISECONDS)
                    .setStartDelay(itemHolder.layoutPosition * FADE_IN_DELAY_MULTIPLIER.toLong())
            }
        }
    }

    /**
     * The fade starts before super.animateAdd, which still registers the holder as a pending add.
     * Its result is discarded and true is always returned. A null holder skips the fade.
     */
    override fun animateAdd(holder: RecyclerView.ViewHolder?): Boolean {
        holder?.let(FadeInItemAnimator::setupFadeInDelay)
        super.animateAdd(holder)
        return true
    }
}
