/*
 * Holds the settings of an icon button brick parsed from JSON, with Gson mapping the snake_case
 * keys onto nullable fields. Later partial payloads are merged into the same object through
 * update, so one instance keeps the latest known value of each field.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_icon_button

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesIconButtonXBrickData(
    @SerializedName("on_click")
    var onClick: FloxEvent<*>? = null,

    var hierarchy: String? = null,

    var size: String? = null,

    @SerializedName("background_type")
    var backgroundType: String? = null,

    @SerializedName("accessibility_text")
    var accessibilityText: String? = null,

    var enabled: Boolean? = null,

    @SerializedName("icon_brick_id")
    var iconBrickId: String? = null,

    @SerializedName("icon_resource")
    var iconResource: String? = null
) : Serializable, Updatable<AndesIconButtonXBrickData>, ComposeBrickBuilder {

    override fun update(updateData: AndesIconButtonXBrickData?) {
        // A null payload changes nothing. Each non-null field replaces the current value and each
        // null field keeps the old one, so no field can be cleared back to null here.
        updateData?.let { data ->
            data.onClick?.let { this.onClick = it }
            data.hierarchy?.let { this.hierarchy = it }
            data.size?.let { this.size = it }
            data.backgroundType?.let { this.backgroundType = it }
            data.accessibilityText?.let { this.accessibilityText = it }
            // Only null is skipped, so an update with enabled = false still turns a true value
            // off.
            data.enabled?.let { this.enabled = it }
            data.iconBrickId?.let { this.iconBrickId = it }
            data.iconResource?.let { this.iconResource = it }
        }
    }

    companion object {
        const val TYPE = "flox:andes_x_icon_button"
    }
}
