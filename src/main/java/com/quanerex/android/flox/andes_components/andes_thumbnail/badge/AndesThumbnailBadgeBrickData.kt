/*
 * Holds a badge brick's settings as nullable strings. It is serializable, and `update` merges
 * partial data in, so new data only overrides the fields it carries.
 */
package com.quanerex.android.flox.andes_components.andes_thumbnail.badge

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesThumbnailBadgeBrickData(
    var size: String? = null,
    var resource: String? = null,
    var resourceType: String? = null,
    var thumbnailType: String? = null,
    var badgeType: String? = null,
    var badgeColor: String? = null,
    var pillText: String? = null
) : Serializable, Updatable<AndesThumbnailBadgeBrickData> {

    // Only the non-null values of the new data replace the current ones
    override fun update(newData: AndesThumbnailBadgeBrickData?) {
        // A null `newData` changes nothing. A field can never be cleared back to null through
        // `update`: for example, `pillText` "New" stays "New" when the incoming `pillText` is
        // null.
        newData?.let { data ->
            data.size?.let { size = it }
            data.resource?.let { resource = it }
            data.resourceType?.let { resourceType = it }
            data.thumbnailType?.let { thumbnailType = it }
            data.badgeType?.let { badgeType = it }
            data.badgeColor?.let { badgeColor = it }
            data.pillText?.let { pillText = it }
        }
    }

    companion object {
        const val TYPE = "flox:andes_thumbnail_badge"
    }
}
