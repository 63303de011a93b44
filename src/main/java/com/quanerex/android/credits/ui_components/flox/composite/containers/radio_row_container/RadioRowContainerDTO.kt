/*
 * Serializable payload pairing a radio row container model with one required flox event; the row
 * builder reads only its model when creating the view.
 */
package com.quanerex.android.credits.ui_components.flox.composite.containers.radio_row_container

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.containers.radio_row_container.RadioRowContainerModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import java.io.Serializable

@Model
data class RadioRowContainerDTO(val model: RadioRowContainerModel,
                                val event: FloxEvent<*>) : Serializable
