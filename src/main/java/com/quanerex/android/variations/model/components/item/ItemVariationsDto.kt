/*
 * Holds an item's variation attributes and its variations; both lists default to null, which
 * ItemVariationsPickerDto reads through safe calls as no variations.
 */
package com.quanerex.android.variations.model.components.item

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.variations.model.VariationAttributeDto
import com.quanerex.android.variations.model.VariationDto
import java.io.Serializable

@Model
data class ItemVariationsDto(
    val variationAttributes: List<VariationAttributeDto>? = null,
    val variations: List<VariationDto>? = null
) : Serializable {
    companion object {
        private const val serialVersionUID = 953891196461119035L
    }
}
