/*
 * Holds the serializable settings of a multiple-thumbnail brick, tagged by TYPE, including its
 * list of item entries. update merges a newer copy into this one field by field.
 */
package com.quanerex.android.flox.andes_components.andes_thumbnail.thumbnail_multiple

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable

import java.io.Serializable

@Model
data class AndesThumbnailMultipleBrickData(var type: String? = null,
                                           var size: String? = null,
                                           var shape: String? = null,
                                           var overflow: Int? = null,
                                           var placeholder: String? = null,
                                           var items: List<AndesThumbnailMultipleBrickItemData>? = null) :
    Updatable<AndesThumbnailMultipleBrickData>, Serializable {

    companion object {
        const val TYPE = "flox:andes_thumbnail_multiple"
    }

    /**
     * A null argument changes nothing, and only non-null incoming fields overwrite. items is
     * replaced as a whole list, not merged entry by entry: an update carrying two items drops an
     * existing third one.
     */
    override fun update(data: AndesThumbnailMultipleBrickData?) {
        data?.let {
            it.items?.let { items = it }
            it.type?.let { type = it }
            it.size?.let { size = it }
            it.shape?.let { shape = it }
            it.overflow?.let { overflow = it }
            it.placeholder?.let { placeholder = it }
        }
    }
}
