package com.quanerex.android.everest_canvas.animation.extensions.viewgroup

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable

/**
 * Returns the drawable of this [LottieAnimationView] cast to [LottieDrawable], allowing you to have a more direct access
 */
internal fun LottieAnimationView.getLottieDrawable() = drawable as LottieDrawable
