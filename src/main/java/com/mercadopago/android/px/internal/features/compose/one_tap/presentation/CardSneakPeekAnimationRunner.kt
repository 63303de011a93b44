/*
 * After an 800 ms pause, starts the next card's return animation, then one of the fragment's
 * nullable animations chosen by whether value props and a secondary pill exist.
 */
package com.mercadopago.android.px.internal.features.compose.one_tap.presentation

import kotlinx.coroutines.delay

internal class CardSneakPeekAnimationRunner(
    private val fragment: OneTapComposeFragment,
    private val hasValueProps: Boolean,
    private val hasNextPill: Boolean,
) {
    suspend fun run() {
        delay(800L)
        fragment.sneakPeekNextCardReturnAnimation.g()
        if (!hasValueProps) {
            hideValuePropsAnimation()
            fragment.cardSneakPeekAnimation?.g()
        } else {
            // When there are value props, the secondary pill chooses between the paired next-pill
            // animations and the single-pill one; null animations are skipped.
            if (hasNextPill) {
                fragment.nextPillAnimation?.g()
                fragment.nextPillSecondaryAnimation?.g()
            } else if (!hasNextPill) {
                fragment.singlePillAnimation?.g()
            }
        }
    }

    private fun hideValuePropsAnimation() {
        fragment.valuePropsAnimation?.g()
    }
}
