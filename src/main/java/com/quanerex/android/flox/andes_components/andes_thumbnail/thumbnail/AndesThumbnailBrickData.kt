/*
 * Holds the string-typed properties of a thumbnail brick, whose type key is the constant
 * "flox:andes_thumbnail", and merges partial updates into itself. update copies each non-null
 * field from the incoming instance, so a later payload can change some properties and leave the
 * rest as they were. No field can be cleared back to null through update.
 */
package com.quanerex.android.flox.andes_components.andes_thumbnail.thumbnail

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
internal data class AndesThumbnailBrickData(
    var accentColor: String? = null,
    var hierarchy: String? = null,
    var resource: String? = null,
    var resourceType: String? = null,
    var placeholder: String? = null,
    var assetType: String? = null,
    var thumbnailShape: String? = null,
    var size: String? = null,
    var enabled: Boolean? = null,
    var scaleType: String? = null,
) : Serializable, Updatable<AndesThumbnailBrickData> {

    companion object {
        const val TYPE = "flox:andes_thumbnail"
    }

    /**
     * A null argument leaves the object untouched. Inside run, bare names refer to the incoming
     * data, while the labelled this targets the instance being updated.
     */
    override fun update(data: AndesThumbnailBrickData?) {
        data?.run {
            resource?.let { this@AndesThumbnailBrickData.resource = it }
            resourceType?.let { this@AndesThumbnailBrickData.resourceType = it }
            placeholder?.let { this@AndesThumbnailBrickData.placeholder = it }
            assetType?.let { this@AndesThumbnailBrickData.assetType = it }
            thumbnailShape?.let { this@AndesThumbnailBrickData.thumbnailShape = it }
            size?.let { this@AndesThumbnailBrickData.size = it }
            enabled?.let { this@AndesThumbnailBrickData.enabled = it }
            scaleType?.let { this@AndesThumbnailBrickData.scaleType = it }
            accentColor?.let { this@AndesThumbnailBrickData.accentColor = it }
            hierarchy?.let { this@AndesThumbnailBrickData.hierarchy = it }
        }
    }
}
