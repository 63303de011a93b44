/*
 * Serializable badge pill brick data; update merges a newer DTO by passing its model to the
 * current model's update, keeping the same model instance.
 */
package com.quanerex.android.credits.ui_components.flox.fuji.badge_pill

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_badge_pill.FujiBadgePillModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class FujiBadgePillDTO(
    val model: FujiBadgePillModel,
) : Serializable, Updatable<FujiBadgePillDTO> {
    override fun update(updateDTO: FujiBadgePillDTO) {
        model.update(updateDTO.model)
    }
}
