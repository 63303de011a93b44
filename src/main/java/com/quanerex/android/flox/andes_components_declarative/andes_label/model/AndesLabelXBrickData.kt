/*
 * Holds a label brick's JSON settings (text, the id of a text brick and an optional tooltip) and
 * merges later partial payloads into itself through update.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_label.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesLabelXBrickData(
    var text: String? = null,

    @SerializedName("text_brick_id")
    var textBrickId: String? = null,

    var tooltip: AndesLabelTooltip? = null
) : Serializable, Updatable<AndesLabelXBrickData>, ComposeBrickBuilder {

    override fun update(updateData: AndesLabelXBrickData?) {
        updateData?.let { data ->
            data.text?.let { this.text = it }
            data.textBrickId?.let { this.textBrickId = it }
            // A non-null tooltip replaces the whole object rather than merging brickId and
            // position, so a tooltip with only position drops the old brickId.
            data.tooltip?.let { this.tooltip = it }
        }
    }

    companion object {
        const val TYPE = "flox:andes_x_label"
    }
}
