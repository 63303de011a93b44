/*
 * Models an item attribute with its candidate values and an optional review, and derives the
 * preselected value from them.
 */
package com.quanerex.android.variations.model

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.variations.model.components.item.reviews.ReviewDto
import java.io.Serializable

/**
 * Variation Attribute representation
 * used for the item
 */
@Model
data class VariationAttributeDto(
    var attributeId: String? = null,
    var name: String? = null,
    var values: List<AttributeValueDto> = ArrayList(),
    val review: ReviewDto? = null
) : Serializable {

    /**
     * Recomputed on every read: if several values are flagged selected the first wins, and it is
     * null when none is.
     */
    val preSelectedValue: AttributeValueDto?
        get() = values.firstOrNull { it.selected }

    fun hasPreSelected() = preSelectedValue != null

    /**
     * True only for exactly one value, so an empty list gives false.
     */
    fun hasUniqueValue() = values.size == 1

    companion object {
        private const val serialVersionUID = -1067534447570628555L
    }
}
