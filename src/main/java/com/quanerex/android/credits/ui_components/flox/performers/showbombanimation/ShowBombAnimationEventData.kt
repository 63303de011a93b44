/*
 * Payload of the bomb animation event: the tag of the host view, the result status, and a Flox
 * event that the performer runs either from the animation view or in its place.
 */
package com.quanerex.android.credits.ui_components.flox.performers.showbombanimation

import androidx.compose.runtime.internal.StabilityInferred

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent

import java.io.Serializable

@Model
@StabilityInferred(parameters = 0)
data class ShowBombAnimationEventData(
    val brickId: String?,
    val status: String?,
    val event: FloxEvent<*>?
) : Serializable
