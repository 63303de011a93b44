/*
 * Serializable model holding one radio option's label and the Flox event tied to that option.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
internal class RadioButtonDTO(
    val text: String,
    val event: FloxEvent<*>
) : Serializable
