/*
 * Settings for an animated cover screen: zoom and fade timings and strengths, the image set, the
 * starting animation state, and a hold flag.
 */
package com.quanerex.android.credits.ui_components.components.composite.basics.cover_animated_screen

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.base.ModifiableComponentModel

import java.io.Serializable

/**
 * Only modifiers is mutable; isAnimationOnHold defaults to false and modifiers to an empty list
 * when they are omitted.
 */
@Model
data class CoverAnimatedScreenBasicModel(
    val zoomDuration: Long,
    val fadeDuration: Long,
    val imageResource: CoverImageResource,
    val zoomFactor: Float,
    val fadeFactor: Float,
    val initialState: CoverAnimationState,
    val isAnimationOnHold: Boolean = false,
    override var modifiers: List<String> = emptyList()
) : ModifiableComponentModel, Serializable
