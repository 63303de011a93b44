/*
 * Holds a thumbnail brick's display settings as nullable strings and merges partial updates into
 * them. update copies each non-null field of the incoming data over this instance, so an update
 * can set or change a field but never clear it back to null. A null argument leaves every field
 * unchanged.
 */
package com.quanerex.android.flox.andes_components.andes_thumbnail

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.UpdatableData
import java.io.Serializable

@Model
data class AndesThumbnailBrickData(
    var accentColor: String? = null,
    var hierarchy: String? = null,
    var resource: String? = null,
    var resourceType: String? = null,
    var placeholder: String? = null,
    var assetType: String? = null,
    var thumbnailShape: String? = null,
    var size: String? = null,
    var enabled: String? = null,
    var scaleType: String? = null,
) : Serializable, UpdatableData<AndesThumbnailBrickData> {

    /**
     * Updates the properties of the current instance using the non-null values of the provided data.
     *
     * @param data The data to update the properties
     */
    override fun update(data: AndesThumbnailBrickData?) {
        // Each field is copied on its own, so the order of these lines has no effect on the
        // result.
        data?.resource?.let { resource = it }
        data?.resourceType?.let { resourceType = it }
        data?.placeholder?.let { placeholder = it }
        data?.assetType?.let { assetType = it }
        data?.thumbnailShape?.let { thumbnailShape = it }
        data?.size?.let { size = it }
        data?.enabled?.let { enabled = it }
        data?.scaleType?.let { scaleType = it }
        data?.accentColor?.let { accentColor = it }
        data?.hierarchy?.let { hierarchy = it }
    }

    companion object {
        const val TYPE = "flox:andes_thumbnail"
    }
}
