/*
 * Serializable attribute value holding a name, a selection flag, an optional picture and possible
 * variation ids, which default to an empty list.
 */
package com.quanerex.android.variations.model

import com.quanerex.android.commons.serialization.annotations.Model
import java.io.Serializable

@Model
data class AttributeValueDto(
    var name: String? = null,
    var selected: Boolean = false,
    var picture: PictureDto? = null,
    var possibleVariationIds: List<Long> = ArrayList()
) : Serializable {

    companion object {
        private const val serialVersionUID = 2344967742055704929L
    }
}
