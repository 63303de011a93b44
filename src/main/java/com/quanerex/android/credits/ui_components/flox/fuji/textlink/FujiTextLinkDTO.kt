/*
 * Serializable brick payload pairing a text link model with an event; applying an update merges a
 * newer payload's model into this one in place.
 */
package com.quanerex.android.credits.ui_components.flox.fuji.textlink

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_text_link.FujiTextLinkModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class FujiTextLinkDTO(
    val model: FujiTextLinkModel,
    val event: FloxEvent<*>
) : Serializable, Updatable<FujiTextLinkDTO> {

    override fun update(updateDTO: FujiTextLinkDTO) {
        // Only the model is merged; this payload keeps its own event.
        model.update(updateDTO.model)
    }
}
