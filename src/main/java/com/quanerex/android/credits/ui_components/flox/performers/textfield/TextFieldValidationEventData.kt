/*
 * Payload naming a container view's tag and the tags of textfields it must validate.
 */
package com.quanerex.android.credits.ui_components.flox.performers.textfield

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class TextFieldValidationEventData(val brickId: String, val textfieldsToValidate: kotlin.Array<String>) : Serializable
