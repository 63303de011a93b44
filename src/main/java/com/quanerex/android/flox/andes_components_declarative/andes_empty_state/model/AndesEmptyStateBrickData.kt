/*
 * Holds the data for an empty-state illustration brick: its title and description text, optional
 * brick ids for child parts, and a size. update merges a newer copy into this instance in place.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_empty_state.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesEmptyStateBrickData (
    var illustrationBrickId: String,
    var title: String,
    var titleBrickId: String? = null,
    var description: String,
    var descriptionBrickId: String? = null,
    var size: String? = "large",
    var actionBrickId: String? = null
) : FormBaseData(), Serializable, Updatable<AndesEmptyStateBrickData>, ComposeBrickBuilder {

    companion object {
        /**
         * Type key identifying this brick kind in the Flox engine.
         */
        const val TYPE = "flox:andes_x_empty_state_illustration"
    }

    /**
     * A null argument leaves everything as is. The three non-null fields are always overwritten,
     * but the nullable ones change only when the incoming value is non-null, so an update can
     * never clear them back to null. For example, an update with size null keeps "large".
     */
    override fun update(updateData: AndesEmptyStateBrickData?) {
        updateData?.let { data ->
            illustrationBrickId = data.illustrationBrickId
            title = data.title
            data.titleBrickId?.let { titleBrickId = it }
            description = data.description
            data.descriptionBrickId?.let { descriptionBrickId = it }
            data.size?.let { size = it }
            data.actionBrickId?.let { actionBrickId = it }
        }
    }

}
