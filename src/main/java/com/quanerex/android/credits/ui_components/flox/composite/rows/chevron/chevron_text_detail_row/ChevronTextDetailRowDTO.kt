/*
 * Carries a chevron text-detail row's model and event as a serializable brick payload that can be
 * updated in place.
 */
package com.quanerex.android.credits.ui_components.flox.composite.rows.chevron.chevron_text_detail_row

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.rows.chevron.chevron_text_detail_row.ChevronTextDetailRowModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class ChevronTextDetailRowDTO(
    val model: ChevronTextDetailRowModel,
    val event: FloxEvent<*>
) : Serializable, Updatable<ChevronTextDetailRowDTO> {
    /**
     * Merges the incoming model into the current one; the event is not updated.
     */
    override fun update(updateDTO: ChevronTextDetailRowDTO) {
        model.update(updateDTO.model)
    }
}
