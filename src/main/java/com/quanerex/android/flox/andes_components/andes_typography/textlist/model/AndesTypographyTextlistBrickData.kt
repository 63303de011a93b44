/*
 * Holds the colors, weight, marker settings, size, alignment and items of a textlist brick in a
 * serializable model, and merges later partial updates into the same instance.
 */
package com.quanerex.android.flox.andes_components.andes_typography.textlist.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.flox.engine.flox_models.Updatable
import java.io.Serializable

@Model
data class AndesTypographyTextlistBrickData(
    var color: String? = null,
    var weight: String? = null,
    var markerType: String? = null,
    var markerColor: String? = null,
    var items: List<TypographyTextlistItem>? = null,
    var size: String? = null,
    var align: String? = null
) : Serializable, Updatable<AndesTypographyTextlistBrickData> {

    /**
     * Copies only the non-null fields of data. An update carrying just color = "#fff" changes
     * color and keeps every other field. items is replaced as a whole list, not merged, and a null
     * data changes nothing.
     */
    override fun update(data: AndesTypographyTextlistBrickData?) {
        data?.color?.let { color = it }
        data?.weight?.let { weight = it }
        data?.markerType?.let { markerType = it }
        data?.markerColor?.let { markerColor = it }
        data?.items?.let { items = it }
        data?.size?.let { size = it }
        data?.align?.let { align = it }
    }

    companion object {
        const val TYPE = "flox:andes_textlist"
    }
}
