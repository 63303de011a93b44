/*
 * Waits, calls e on the sneak-peek return animation, then picks pill animations: both fades
 * without value props, primary show plus secondary fade with a next pill, else the highlight
 * height animation.
 */
package com.mercadopago.android.px.internal.features.one_tap

import kotlinx.coroutines.delay

internal suspend fun OneTapFragment.animateSneakPeek(
    hasValueProps: Boolean,
    hasNextPill: Boolean
) {
    // Suspends 800 ms; if the caller's coroutine is cancelled here, none of the animations below
    // run.
    delay(800L)
    sneakPeekNextCardReturnAnimation.e()

    when {
        hasValueProps.not() -> {
            primaryPillFadeAnimation?.e()
            singlePillFadeAnimation?.e()
        }
        hasNextPill -> {
            primaryPillShowAnimation?.e()
            secondaryPillFadeAnimation?.e()
        }
        else -> highlightPillHeightAnimation?.e()
    }
}
