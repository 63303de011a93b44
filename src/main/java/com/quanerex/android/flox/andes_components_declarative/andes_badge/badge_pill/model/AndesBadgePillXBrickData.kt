/*
 * Serializable brick data for the badge pill, read from JSON. The keys label_brick_id and
 * background_type map to their fields, and every other key matches its property name. Later data
 * merges in through update, and TYPE holds the brick's type string.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_pill.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesBadgePillXBrickData(
    var label: String? = null,
    @SerializedName("label_brick_id") var labelBrickId: String? = null,
    var color: String? = null,
    var hierarchy: String? = null,
    var size: String? = null,
    var icon: AndesBadgePillIconModel? = null,
    @SerializedName("background_type") var backgroundType: String? = null
) : Serializable, Updatable<AndesBadgePillXBrickData>, ComposeBrickBuilder {

    companion object {
        const val TYPE = "flox:andes_x_badge_pill"
    }

    // Only non-null fields of the incoming data replace the current values.
    override fun update(updatableData: AndesBadgePillXBrickData?) {
        // A null argument leaves every field unchanged. A field that is null in the incoming data
        // cannot clear the current value, because null fields are skipped.
        updatableData?.let { data ->
            data.label?.let { label = it }
            data.labelBrickId?.let { labelBrickId = it }
            data.color?.let { color = it }
            data.hierarchy?.let { hierarchy = it }
            data.size?.let { size = it }
            data.icon?.let { icon = it }
            data.backgroundType?.let { backgroundType = it }
        }
    }
}
