/*
 * Holds the label and the FloxEvent for one message action, used as a FujiMessageModel button or
 * text link.
 */
package com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_message

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class FujiMessageActionModel(val text: String, val event: FloxEvent<*>) : Serializable
