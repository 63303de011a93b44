/*
 * Holds the rounded pill row model and its Flox event as brick data and, as Updatable, merges new
 * data into the existing model.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.pill.rounded_pill_text_detail_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.rows.pill.rounded_pill_text_detail_row.RoundedPillTextDetailRowModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class RoundedPillTextDetailRowDTO(
    val model: RoundedPillTextDetailRowModel,
    val event : FloxEvent<*>
): Serializable, Updatable {

    override fun update(other: Any?) {
        // Any argument that is not this DTO, including null, makes the cast throw.
        update(other as RoundedPillTextDetailRowDTO)
    }

    fun update(updateModel: RoundedPillTextDetailRowDTO) {
        // Only the model is merged; the event stays as first received.
        model.update(updateModel.model)
    }

}
