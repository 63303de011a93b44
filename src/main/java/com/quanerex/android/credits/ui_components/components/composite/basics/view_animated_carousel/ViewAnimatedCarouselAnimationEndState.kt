package com.quanerex.android.credits.ui_components.components.composite.basics.view_animated_carousel

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

/**
 * Carousel animation end state.
 * @param forceEndAnimation whether the animation has to end.
 * @param startAnimationOnEnd whether the animation has to start again once it ends.
 */
@Model
data class ViewAnimatedCarouselAnimationEndState(
    val forceEndAnimation: Boolean = false,
    val startAnimationOnEnd: Boolean = false,
) : Serializable
