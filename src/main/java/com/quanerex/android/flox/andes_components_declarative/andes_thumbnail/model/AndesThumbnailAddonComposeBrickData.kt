/*
 * Holds the settings of a thumbnail addon brick and merges later data into it in place. The
 * untyped update casts the incoming object and hands it to the typed merge. That merge always
 * takes the new content id but keeps a current optional value wherever the incoming one is null.
 * So a partial update never clears a field: current color "red" plus incoming null stays "red".
 */
package com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.FloxEvent
import com.quanerex.android.flox.engine.flox_models.Updatable

@Model
data class AndesThumbnailAddonComposeBrickData(
    var contentBrickId: String,
    var badgeBrickId: String? = null,
    var contentType: String? = null,
    var size: String? = null,
    var accessibilityText: String? = null,
    var onClick: FloxEvent<*>? = null,
    var color: String? = null
) : FormBaseData(), Updatable<Any>, ComposeBrickBuilder {

    override fun update(updateData: Any?) {
        // A non-null object of another type throws ClassCastException here; null passes through
        // and the merge does nothing.
        update(updateData as AndesThumbnailAddonComposeBrickData?)
    }

    // Copies the content id and every non-null optional value from updateData.
    fun update(updateData: AndesThumbnailAddonComposeBrickData?) {
        // Inside apply, bare names read updateData, so the qualified this is needed to write to
        // the receiver.
        updateData?.apply {
            this@AndesThumbnailAddonComposeBrickData.contentBrickId = contentBrickId
            badgeBrickId?.let { this@AndesThumbnailAddonComposeBrickData.badgeBrickId = it }
            contentType?.let { this@AndesThumbnailAddonComposeBrickData.contentType = it }
            size?.let { this@AndesThumbnailAddonComposeBrickData.size = it }
            accessibilityText?.let { this@AndesThumbnailAddonComposeBrickData.accessibilityText = it }
            onClick?.let { this@AndesThumbnailAddonComposeBrickData.onClick = it }
            color?.let { this@AndesThumbnailAddonComposeBrickData.color = it }
        }
    }

    companion object {
        const val TYPE = "flox:andes_x_thumbnail_addon"
    }
}
