/*
 * Carries a badge dot brick's raw string fields as deserialized from JSON, with accessibility_text
 * and background_type mapped by name, and merges partial updates into the current instance in
 * place.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_badge.badge_dot.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesBadgeDotXBrickData(
    var hierarchy: String? = null,
    var color: String? = null,
    @SerializedName("accessibility_text") var contentDescription: String? = null,
    @SerializedName("background_type") var backgroundType: String? = null,
) : Serializable, Updatable<AndesBadgeDotXBrickData?>, ComposeBrickBuilder {

    // Only non-null values of the incoming data replace the current ones.
    override fun update(updatableData: AndesBadgeDotXBrickData?) {
        // A null update leaves every field untouched; inside run, bare names read the incoming
        // object, so the labeled this is needed to write the current instance.
        updatableData?.run {
            hierarchy?.let { this@AndesBadgeDotXBrickData.hierarchy = it }
            color?.let { this@AndesBadgeDotXBrickData.color = it }
            contentDescription?.let { this@AndesBadgeDotXBrickData.contentDescription = it }
            backgroundType?.let { this@AndesBadgeDotXBrickData.backgroundType = it }
        }
    }

    companion object {
        const val TYPE = "flox:andes_x_badge_dot"
    }
}
