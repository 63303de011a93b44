/*
 * Groups five float Animatables that fade and slide a header and a set of cards. The header moves
 * only vertically, while the cards can move on both axes.
 */
package com.quanerex.android.mp_search.search.animations.horizontalcards

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal data class HorizontalCardsAnimationState(
    val headerAlpha: Animatable<Float, AnimationVector1D>,
    val headerOffsetY: Animatable<Float, AnimationVector1D>,
    val cardsAlpha: Animatable<Float, AnimationVector1D>,
    val cardsOffsetX: Animatable<Float, AnimationVector1D>,
    val cardsOffsetY: Animatable<Float, AnimationVector1D>,
)
