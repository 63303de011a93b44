package com.quanerex.android.credits.ui_components.flox.fuji.activity

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_activity.FujiActivityModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * The Fuji activity data.
 * This class represents the data of the Fuji activity.
 * It holds the properties and methods to update the model.
 * @property model is the model of the activity.
 * @property event is the FloxEvent.
 * @constructor Creates an instance of FujiActivityDTO.
 */
@Model
data class FujiActivityDTO(
    val model: FujiActivityModel,
    val event: FloxEvent<*>
) : Serializable, Updatable<FujiActivityDTO> {
    /**
     * Updates the current model with the properties of the provided model.
     * This method is used to partially update the current model with the properties of the provided model.
     * @param updateDTO is the model to update the current model with.
     */
    override fun update(updateDTO: FujiActivityDTO) {
        // A null field in the update keeps the current value, so an update changes only what it
        // carries. The event is never merged.
        updateDTO.model.thumbnail?.let { model.thumbnail = it }
        // Unlike the other fields, content is always taken from the update and is replaced on
        // every update.
        model.content = updateDTO.model.content
        updateDTO.model.amountDate?.let { model.amountDate = it }
        updateDTO.model.color?.let { model.color = it }
        updateDTO.model.horizontalPadding?.let { model.horizontalPadding = it }
        updateDTO.model.showNavigationIcon?.let { model.showNavigationIcon = it }
    }
}
