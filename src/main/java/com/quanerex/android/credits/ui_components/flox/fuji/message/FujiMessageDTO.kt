/*
 * Holds a FujiMessageModel as brick data and applies each update by merging the incoming model
 * into the one it already holds.
 */
package com.quanerex.android.credits.ui_components.flox.fuji.message

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_message.FujiMessageModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class FujiMessageDTO(
    val model: FujiMessageModel
) : Serializable, Updatable<FujiMessageDTO> {
    override fun update(updateDTO: FujiMessageDTO) {
        // The model property is a val, so updates mutate the held instance rather than replacing
        // it.
        model.update(updateDTO.model)
    }

}
