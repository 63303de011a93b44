/*
 * Holds a button's settings, read from JSON through Gson key names, and merges partial updates
 * into them in place. Every field is a nullable var, so an instance can start empty and be filled
 * by successive update calls. The icon and progress fields hold the two immutable value types
 * defined alongside.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_button.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesButtonXBrickData(
    @SerializedName("on_click") var onClick: FloxEvent<*>? = null,
    @SerializedName("text_brick_id") var textBrickId: String? = null,
    var text: String? = null,
    var enabled: Boolean? = null,
    var hierarchy: String? = null,
    var size: String? = null,
    @SerializedName("background_type") var backgroundType: String? = null,
    @SerializedName("full_width") var fullWidth: Boolean? = null,
    var icon: AndesButtonXIconPosition? = null,
    var progress: AndesButtonXProgress? = null
) : Serializable, Updatable<AndesButtonXBrickData>, ComposeBrickBuilder {

    // Only the non-null values of updateData replace the current ones.
    override fun update(updateData: AndesButtonXBrickData?) {
        // A null updateData is a no-op, so every current value is kept.
        if (updateData != null) {
            // A field can never be reset to null this way: with text "Pay", an update carrying
            // text null still leaves "Pay". Icon and progress are replaced whole, not merged, so
            // an update whose icon has only rightBrickId drops the old leftBrickId.
            onClick = updateData.onClick ?: onClick
            textBrickId = updateData.textBrickId ?: textBrickId
            text = updateData.text ?: text
            enabled = updateData.enabled ?: enabled
            hierarchy = updateData.hierarchy ?: hierarchy
            size = updateData.size ?: size
            backgroundType = updateData.backgroundType ?: backgroundType
            fullWidth = updateData.fullWidth ?: fullWidth
            icon = updateData.icon ?: icon
            progress = updateData.progress ?: progress
        }
    }

    companion object {
        const val TYPE = "flox:andes_x_button"
    }
}
