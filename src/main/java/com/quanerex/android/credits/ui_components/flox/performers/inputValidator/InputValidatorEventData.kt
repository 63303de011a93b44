/*
 * Serializable payload for the input-validator event: the tag of the container view and the tags
 * of the inputs inside it to check.
 */
package com.quanerex.android.credits.ui_components.flox.performers.inputValidator

import androidx.compose.runtime.internal.StabilityInferred
import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
@StabilityInferred(parameters = 0)
data class InputValidatorEventData(
    val brickId: String,
    val bricksToValidate: Array<String>
) : Serializable
