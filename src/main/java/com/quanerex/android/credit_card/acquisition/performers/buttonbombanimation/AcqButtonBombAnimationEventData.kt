/*
 * Serializable payload for the bomb-animation event: the tag of the target view, a state name, an
 * optional result, and an optional follow-up event to perform.
 */
package com.quanerex.android.credit_card.acquisition.performers.buttonbombanimation

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class AcqButtonBombAnimationEventData(
    val brickId: String,
    val state: String,
    val result: String? = null,
    val event: FloxEvent<*>? = null,
) : Serializable
