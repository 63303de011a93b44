/*
 * Holds two flags, both off by default: show Lottie animations, show scheduled asset.
 */
package com.quanerex.android.congrats.v2.viewmodel

data class AnimationState(
    val shouldShowLottieAnimations: Boolean = false,
    val shouldShowScheduledAsset: Boolean = false
)
