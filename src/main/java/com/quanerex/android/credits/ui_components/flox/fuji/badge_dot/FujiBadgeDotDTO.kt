package com.quanerex.android.credits.ui_components.flox.fuji.badge_dot

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_badge_dot.FujiBadgeDotModel
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * The Fuji badge dot model.
 * This class represents the model of the Fuji badge dot.
 * It holds the properties and methods to update the model.
 * @property model is the model of the badge dot.
 * @constructor Creates an instance of FujiBadgeDotDTO.
 */
@Model
data class FujiBadgeDotDTO(
    val model: FujiBadgeDotModel
) : Serializable, Updatable<FujiBadgeDotDTO> {
    /**
     * Merging is left entirely to the model's own update, so the rules for which fields change
     * live there.
     */
    override fun update(updateDTO: FujiBadgeDotDTO) {
        model.update(updateDTO.model)
    }
}
