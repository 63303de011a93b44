package com.quanerex.android.flox.andes_components.andes_message

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

/**
 * Represents an action for [AndesMessage] with customizable text and click event.
 * @param text Label of the action displayed to the user.
 * @param onClick The event to trigger when the action is clicked.
 */
@Model
@StabilityInferred(parameters = 0)
data class AndesMessageActionFlox(
    val text: String? = null,
    val onClick: FloxEvent<*>? = null
) : Serializable
