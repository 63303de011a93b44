/*
 * Serializable payload of a text brick holding one FujiTextModel. update merges an incoming DTO by
 * delegating to the model's own update method, so this DTO keeps the same model reference.
 */
package com.quanerex.android.credits.ui_components.flox.fuji.text

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_text.FujiTextModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class FujiTextDTO(
    val model: FujiTextModel
) : Serializable, Updatable<FujiTextDTO> {

    override fun update(updateDTO: FujiTextDTO) {
        model.update(updateDTO.model)
    }
}
