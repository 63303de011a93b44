/*
 * Wraps an ExplodingButtonAnimator and exposes its reveal view's context, which the listeners use
 * for resources, finding the activity and playing sound.
 */
package com.quanerex.android.ccapcommons.features.exploding

import android.content.Context
import com.quanerex.android.ccapcommons.features.exploding.integration.ExplodingButtonAnimator

internal class ExplodingAnimation(val exploding: ExplodingButtonAnimator) {
    val context: Context = exploding.builder.revealView.context

    companion object {
        const val ZERO = 0
    }
}
