/*
 * Serializable payload pairing the tag of a video player view with an action name that the
 * performer parses into a player action.
 */
package com.quanerex.android.credits.ui_components.flox.performers.updateVideoPlayerAction

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
@StabilityInferred(parameters = 1)
data class UpdateVideoPlayerActionEventData(val brickId: String, val action: String): Serializable
