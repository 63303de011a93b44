/*
 * Holds the settings of a thumbnail brick and merges later data into it in place, with the same
 * cast-then-merge path as the addon model. The content id is always replaced, and each optional
 * value is replaced only when the incoming one is non-null.
 */
package com.quanerex.android.flox.andes_components_declarative.andes_thumbnail.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.compose.builder.ComposeBrickBuilder
import com.quanerex.android.flox.engine.event_data_models.forms.default_rules.base.FormBaseData
import com.quanerex.android.flox.engine.flox_models.Updatable

@Model
data class AndesThumbnailComposeBrickData(
    var contentBrickId: String,
    var contentType: String? = null,
    var hierarchy: String? = null,
    var shape: String? = null,
    var size: String? = null,
    var enabled: Boolean? = true,
    var accessibilityText: String? = null,
    var border: Boolean? = null
) : FormBaseData(), Updatable<Any>, ComposeBrickBuilder {

    override fun update(updateData: Any?) {
        // A non-null object of another type throws ClassCastException; null leaves every field as
        // it is.
        update(updateData as AndesThumbnailComposeBrickData?)
    }

    // Copies the content id and every non-null optional value from updateData.
    fun update(updateData: AndesThumbnailComposeBrickData?) {
        updateData?.apply {
            this@AndesThumbnailComposeBrickData.contentBrickId = contentBrickId
            contentType?.let { this@AndesThumbnailComposeBrickData.contentType = it }
            hierarchy?.let { this@AndesThumbnailComposeBrickData.hierarchy = it }
            shape?.let { this@AndesThumbnailComposeBrickData.shape = it }
            size?.let { this@AndesThumbnailComposeBrickData.size = it }
            // Because enabled defaults to true, an update built without setting it still
            // overwrites. A current false becomes true unless the update passes null explicitly.
            enabled?.let { this@AndesThumbnailComposeBrickData.enabled = it }
            accessibilityText?.let { this@AndesThumbnailComposeBrickData.accessibilityText = it }
            border?.let { this@AndesThumbnailComposeBrickData.border = it }
        }
    }

    companion object {
        const val TYPE = "flox:andes_x_thumbnail"
    }
}
