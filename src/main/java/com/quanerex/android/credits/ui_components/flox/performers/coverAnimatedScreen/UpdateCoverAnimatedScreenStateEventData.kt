package com.quanerex.android.credits.ui_components.flox.performers.coverAnimatedScreen

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.basics.cover_animated_screen.CoverAnimationState
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * This will be the data for the event to update the state of a CoverAnimatedScreen
 *
 * Attributes:
 * brickId: String
 * state: CoverAnimationState
 * */
@Model
data class UpdateCoverAnimatedScreenStateEventData(
    val brickId: String,
    val state: CoverAnimationState,
    val event: FloxEvent<*>? = null
) : Serializable
