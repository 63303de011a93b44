package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_icon.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

/**
 * Model data for the Andes Badge Icon brick
 *
 * @property hierarchy The hierarchy of the badge icon.
 * @property color The color of the badge icon.
 * @property size The size of the badge icon.
 * @property icon The icon that should be present in the badge.
 * @property iconBrickId The ID of icon brick.
 * @property contentDescription The content description of the badge icon.
 * @property backgroundType The background type of the badge icon.
 */
@Model
data class AndesBadgeIconXBrickData(
    var hierarchy: String? = null,
    var color: String? = null,
    var size: String? = null,
    var icon: String? = null,
    @SerializedName("icon_brick_id") var iconBrickId: String? = null,
    @SerializedName("accessibility_text") var contentDescription: String? = null,
    @SerializedName("background_type") var backgroundType: String? = null,
) : Serializable, Updatable<AndesBadgeIconXBrickData>, ComposeBrickBuilder {

    /**
     * Partial merge: only non-null incoming fields overwrite current values, so update can never
     * reset a field back to null. A null argument changes nothing.
     */
    override fun update(updatableData: AndesBadgeIconXBrickData?) {
        updatableData?.let { updatedData ->
            updatedData.hierarchy?.let { hierarchy = it }
            updatedData.color?.let { color = it }
            updatedData.size?.let { size = it }
            updatedData.icon?.let { icon = it }
            updatedData.iconBrickId?.let { iconBrickId = it }
            updatedData.contentDescription?.let { contentDescription = it }
            updatedData.backgroundType?.let { backgroundType = it }
        }
    }

    companion object {
        /**
         * Type identifier string for this brick; keep it stable, as it names the brick type rather
         * than describing it.
         */
        const val TYPE = "flox:andes_x_badge_icon"
    }
}
