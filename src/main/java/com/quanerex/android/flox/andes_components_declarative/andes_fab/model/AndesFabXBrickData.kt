/*
 * Holds the settings of a floating action button brick, with JSON keys set by the Gson
 * annotations, and merges partial updates into itself. update copies each non-null field of the
 * incoming data, so a null in an update never clears a value already held. Hierarchy and size are
 * also checked against two allowed values each, compared case-insensitively, and the stored string
 * keeps the case it arrived with.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_fab.model

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable
import java.util.Locale

@Model
data class AndesFabXBrickData(
    @SerializedName("on_click")
    var onClick: FloxEvent<*>? = null,
    @SerializedName("icon_brick_id")
    var iconBrickId: String? = null,
    var expanded: Boolean? = null,
    var label: String? = null,
    @SerializedName("label_brick_id")
    var labelBrickId: String? = null,
    var hierarchy: String? = null,
    var size: String? = null,
    @SerializedName("accessibility_text")
    var accessibilityText: String? = null
) : Serializable, Updatable<AndesFabXBrickData>, ComposeBrickBuilder {

    /**
     * A null update leaves every field as it is. For example, an update with label "Go" and size
     * "medium" replaces the label but keeps the old size, because "medium" is not an allowed size.
     */
    override fun update(updateData: AndesFabXBrickData?) {
        if (updateData == null) return
        updateData.onClick?.let { onClick = it }
        updateData.iconBrickId?.let { iconBrickId = it }
        updateData.expanded?.let { expanded = it }
        updateData.label?.let { label = it }
        updateData.labelBrickId?.let { labelBrickId = it }
        // Hierarchy and size are only taken when they match a known value, ignoring case
        updateData.hierarchy?.let {
            // Locale.ROOT keeps the comparison independent of the device language; "LOUD" passes
            // and is stored as "LOUD".
            if (listOf("loud", "quiet").contains(it.lowercase(Locale.ROOT))) {
                hierarchy = it
            }
        }
        updateData.size?.let {
            if (listOf("small", "large").contains(it.lowercase(Locale.ROOT))) {
                size = it
            }
        }
        updateData.accessibilityText?.let { accessibilityText = it }
    }

    companion object {
        const val TYPE = "flox:andes_x_fab"
    }
}
