/*
 * Payload for the bomb-animation event: the tag locating the button, the state name, and an
 * optional result, background color and follow-up event.
 */
package com.quanerex.android.credits.ui_components.flox.performers.buttonbombanimation

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class ButtonBombAnimationEventData(
    val brickId: String,
    val state: String,
    val result: String? = null,
    val event: FloxEvent<*>? = null,
    val backgroundColor: String? = null
) : Serializable
