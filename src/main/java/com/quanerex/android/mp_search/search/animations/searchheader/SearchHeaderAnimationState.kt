/*
 * Bundles three float Animatables so the search header's back-button offset, back-button alpha and
 * another offset animate from one holder.
 */
package com.quanerex.android.mp_search.search.animations.searchheader

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

data class SearchHeaderAnimationState(
    val backButtonOffsetX: Animatable<Float, AnimationVector1D>,
    val backButtonAlpha: Animatable<Float, AnimationVector1D>,
    val animatedOffset: Animatable<Float, AnimationVector1D>
)
