/*
 * Carries the optional size and layout strings of a button group brick and lets later data be
 * merged into the same instance.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_button_group.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesButtonGroupXBrickData(
    var size: String? = null,
    var layout: String? = null
) : Serializable, Updatable<AndesButtonGroupXBrickData>, ComposeBrickBuilder {

    /**
     * Null fields in the update are skipped, so an update with only size set keeps the current
     * layout.
     */
    override fun update(updateData: AndesButtonGroupXBrickData?) {
        updateData?.let { data ->
            data.size?.let { size = it }
            data.layout?.let { layout = it }
        }
    }

    companion object {
        const val TYPE = "flox:andes_x_button_group"
    }
}
