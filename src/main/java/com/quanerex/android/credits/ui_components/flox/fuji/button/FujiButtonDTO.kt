/*
 * Holds a button model and its event as brick data. update merges a newer DTO by updating only the
 * model in place, so the event already held is kept.
 */
package com.quanerex.android.credits.ui_components.flox.fuji.button

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.fuji_components.composite.fuji_button.FujiButtonModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class FujiButtonDTO(
    val model: FujiButtonModel,
    val event: FloxEvent<*>
) : Serializable, Updatable<FujiButtonDTO> {

    override fun update(updateDTO: FujiButtonDTO) {
        model.update(updateDTO.model)
    }
}
