/*
 * Serializable brick data for an Andes icon, with every option held as an optional string. Updates
 * merge field by field, so a partial payload changes only what it carries.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_icon.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesIconXBrickData(
    var size: String? = null,
    var icon: String? = null,
    var customIcon: String? = null,
    var accessibilityText: String? = null,
    var color: String? = null,
) : Serializable, Updatable<AndesIconXBrickData?>, ComposeBrickBuilder {
    /**
     * A null argument or null field keeps the current value. For example, an update with only
     * color set replaces color and keeps icon and size.
     */
    override fun update(updateData: AndesIconXBrickData?) {
        updateData?.icon?.let { icon = it }
        updateData?.size?.let { size = it }
        updateData?.customIcon?.let { customIcon = it }
        updateData?.accessibilityText?.let { accessibilityText = it }
        updateData?.color?.let { color = it }
    }

    companion object {
        /**
         * Brick type of this data.
         */
        const val TYPE = "flox:andes_x_icon"
    }
}
