/*
 * Tracking data for one item: its id and a mutable list of AttributeVariationEventData, empty by
 * default so entries can be appended.
 */
package com.quanerex.android.variations.model.tracking

import com.quanerex.android.commons.serialization.annotations.Model

import java.io.Serializable

@Model
data class ItemEventData(
    var id: String?,
    var attributesVariations: MutableList<AttributeVariationEventData> = mutableListOf()
) : Serializable {
    companion object {
        private const val serialVersionUID: Long = 2726392196661897758L
    }
}
