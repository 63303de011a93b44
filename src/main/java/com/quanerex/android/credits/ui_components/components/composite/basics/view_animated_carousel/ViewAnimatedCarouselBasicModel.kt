/*
 * Carries the settings of a basic animated carousel as a serializable ComponentModel2: timing,
 * direction, viewport height, looping and autoplay.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.view_animated_carousel

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ComponentModel2
import java.io.Serializable

/**
 * Only direction (bottom-to-top) and modifiers (empty, and reassignable) have defaults; every
 * other value must be given.
 */
@Model
data class ViewAnimatedCarouselBasicModel(
    val entryDuration: Long,
    val exitDuration: Long,
    val pauseDuration: Long,
    val direction: ViewAnimatedCarouselBasicDirection = ViewAnimatedCarouselBasicDirection.BOTTOM_TOP,
    val viewportHeight: Int,
    val isLoop: Boolean,
    val withAutoPlay: Boolean,
    override var modifiers: List<String> = emptyList(),
) : ComponentModel2, Serializable
