/*
 * Flips a card between two CardViews. The constructor sets both cards' camera distance from a
 * fixed 8000 scaled by screen density, and it saves each card's starting elevation. The flags
 * start with the front shown and no flip running. createElevationAnimator builds elevation
 * animations timed from an integer resource.
 */
package com.quanerex.android.creditcard.virtualcard.components.animation

import android.animation.ObjectAnimator
import android.content.Context
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.cardview.widget.CardView
import com.quanerex.android.creditcard.virtualcard.VirtualCardAnimations
import com.quanerex.android.creditcard.virtualcard.VirtualCardIntegers

internal class CardFlipAnimator(
    val context: Context,
    val frontCard: CardView,
    val backCard: CardView
) {
    var onFlipFinished: (() -> Unit)? = null
    var isFlipping: Boolean = false
    var isFrontShowing: Boolean = true
    /**
     * These are read once at construction, so they keep the resting elevations even after an
     * animator changes cardElevation.
     */
    val frontElevation: Float = frontCard.cardElevation
    val backElevation: Float = backCard.cardElevation

    init {
        // Camera distance scaled by the screen density for the flip's perspective
        val distance = CAMERA_DISTANCE * context.resources.displayMetrics.density
        frontCard.cameraDistance = distance
        backCard.cameraDistance = distance
    }

    /**
     * Builds an animator for the card's elevation from [start] to [end], starting after [animatorDelay] ms.
     */
    fun createElevationAnimator(view: CardView, animatorDelay: Int, start: Float, end: Float): ObjectAnimator {
        return ObjectAnimator().apply {
            setTarget(view)
            startDelay = animatorDelay.toLong()
            propertyName = "cardElevation"
            setFloatValues(start, end)
            // The duration comes from the start-offset integer resource, not from the
            // duration-plus-offset resource.
            duration = view.resources.getInteger(CardFlipAnimator.flipStartOffsetRes).toLong()
            interpolator = AccelerateDecelerateInterpolator()
        }
    }

    private companion object {
        const val CAMERA_DISTANCE = 8000
        val flipOutAnimRes = VirtualCardAnimations.credit_card_virtual_card_flip_right_out
        val flipInAnimRes = VirtualCardAnimations.credit_card_virtual_card_flip_right_in
        val flipStartOffsetRes = VirtualCardIntegers.credit_card_virtual_card_flip_card_start_offset
        val flipDurationPlusOffsetRes = VirtualCardIntegers.credit_card_virtual_card_flip_card_duration_plus_offset
    }
}
