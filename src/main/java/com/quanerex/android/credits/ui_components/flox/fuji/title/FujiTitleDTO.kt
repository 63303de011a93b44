/*
 * Serializable brick payload pairing a title model with an event; applying an update merges a
 * newer payload's model into this one in place.
 */
package com.quanerex.android.credits.ui_components.flox.fuji.title

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_title.FujiTitleModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class FujiTitleDTO(
    val model: FujiTitleModel,
    val event: FloxEvent<*>
) : Serializable, Updatable<FujiTitleDTO> {

    override fun update(updateDTO: FujiTitleDTO) {
        // Only the model is merged; this payload keeps its own event.
        model.update(updateDTO.model)
    }
}
