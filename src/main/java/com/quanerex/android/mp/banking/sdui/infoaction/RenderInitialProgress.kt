/*
 * Passes initialProgress to animatedProgress.f only when shouldAnimate is false; otherwise nothing
 * happens.
 */
package com.quanerex.android.mp.banking.sdui.infoaction

import androidx.compose.animation.core.a

suspend fun renderInitialProgress(
    shouldAnimate: Boolean,
    animatedProgress: a,
    initialProgress: Float
) {
    if (!shouldAnimate) {
        animatedProgress.f(initialProgress)
    }
}
