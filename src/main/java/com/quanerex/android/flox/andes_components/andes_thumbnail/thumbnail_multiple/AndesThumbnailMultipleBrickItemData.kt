/*
 * Holds the serializable settings of one entry inside a multiple-thumbnail brick, tagged by TYPE.
 * Every field is a nullable String that defaults to null, and update merges a newer copy into this
 * one.
 */
package com.quanerex.android.flox.andes_components.andes_thumbnail.thumbnail_multiple

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable

import java.io.Serializable

@Model
data class AndesThumbnailMultipleBrickItemData(var accentColor: String? = null,
                                               var assetType: String? = null,
                                               var scaleType: String? = null,
                                               var resource: String? = null,
                                               var resourceType: String? = null,
                                               var hierarchy: String? = null,
                                               var placeholder: String? = null) :
    Updatable<AndesThumbnailMultipleBrickItemData>, Serializable {

    companion object {
        const val TYPE = "flox:andes_thumbnail_multiple_item"
    }

    /**
     * Copies only the non-null fields of data. If this holds resource "a" and hierarchy "b", and
     * data holds only resource "c", the result is resource "c" with hierarchy "b". A null data
     * changes nothing, and update can never set a field back to null.
     */
    override fun update(data: AndesThumbnailMultipleBrickItemData?) {
        data?.let {
            it.accentColor?.let { accentColor = it }
            it.assetType?.let { assetType = it }
            it.scaleType?.let { scaleType = it }
            it.resource?.let { resource = it }
            it.resourceType?.let { resourceType = it }
            it.hierarchy?.let { hierarchy = it }
            it.placeholder?.let { placeholder = it }
        }
    }
}
