/*
 * Holds one thumbnail-multiple item as nullable strings and converts it into an
 * AndesThumbnailMultipleItemModel, turning type and hierarchy into typed values. As an Updatable,
 * it can be overwritten in place by a newer instance.
 */
package com.quanerex.android.credits.ui_components.flox.dtos

import com.quanerex.android.andesui.thumbnail.hierarchy.AndesThumbnailHierarchy
import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailMultipleItemModel
import com.quanerex.android.credits.ui_components.components.models.AndesThumbnailMultipleItemType
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable
import java.util.Locale

@Model
data class AndesThumbnailMultipleItemDTO(
    var type: String? = null,
    var image: String? = null,
    var text: String? = null,
    var accentColor: String? = null,
    var hierarchy: String? = null
) : Serializable, Updatable<AndesThumbnailMultipleItemDTO> {

    /**
     * Type is upper-cased with Locale.ROOT so the match does not depend on the device locale.
     * valueOf throws IllegalArgumentException when no constant matches, and a null type or
     * hierarchy stays null.
     */
    fun toModel() = AndesThumbnailMultipleItemModel(
        type = type?.let { AndesThumbnailMultipleItemType.valueOf(it.uppercase(Locale.ROOT)) },
        image = image,
        text = text,
        accentColor = accentColor,
        hierarchy = hierarchy?.let { AndesThumbnailHierarchy.a.a(it) }
    )

    /**
     * A null argument changes nothing; otherwise every field is copied, so nulls in the update
     * clear existing values.
     */
    override fun update(updatedDto: AndesThumbnailMultipleItemDTO?) {
        updatedDto?.let {
            type = it.type
            image = it.image
            text = it.text
            accentColor = it.accentColor
            hierarchy = it.hierarchy
        }
    }
}
