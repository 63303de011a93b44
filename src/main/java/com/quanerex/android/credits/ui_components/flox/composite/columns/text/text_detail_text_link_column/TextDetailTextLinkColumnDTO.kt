package com.quanerex.android.credits.ui_components.flox.composite.columns.text.text_detail_text_link_column

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.composite.columns.text.text_detail_text_link_column.TextDetailTextLinkColumnModel
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 *The Data Transfer Object (DTO) for the Text Detail Text Link Column component.
 * It Holds the View Model (model) And it event.
 */

@Model
data class TextDetailTextLinkColumnDTO(
    var model: TextDetailTextLinkColumnModel,
    val event: FloxEvent<*>
) : Serializable, Updatable<TextDetailTextLinkColumnDTO> {
    /**
     * Merges into the existing model instance rather than replacing it; a null update changes
     * nothing, and the event is never updated.
     */
    override fun update(updateData: TextDetailTextLinkColumnDTO?) {
        updateData?.run { this@TextDetailTextLinkColumnDTO.model.update(this.model) }
    }
}
