/*
 * Holds the data for an empty-state icon brick: a thumbnail brick id, description text and an
 * optional description brick id. update copies a newer instance's values into this one.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_empty_state.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesEmptyStateIconBrickData (
    var thumbnailBrickId: String,
    var descriptionBrickId: String? = null,
    var description: String
) : FormBaseData(), Serializable, Updatable<AndesEmptyStateIconBrickData>, ComposeBrickBuilder {

    companion object {
        const val TYPE = "flox:andes_x_empty_state_icon"
    }

    /**
     * A null argument is ignored. Otherwise all three fields are replaced, including
     * descriptionBrickId, which becomes null when the update carries none.
     */
    override fun update(updateData: AndesEmptyStateIconBrickData?) {
        updateData?.let { data ->
            thumbnailBrickId = data.thumbnailBrickId
            descriptionBrickId = data.descriptionBrickId
            description = data.description
        }
    }

}
