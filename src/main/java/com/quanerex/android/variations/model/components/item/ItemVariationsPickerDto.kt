/*
 * Describes the variations picker component, with its item, variations, labels and quantity
 * settings, and answers which variation ids remain selectable. getPossibleVariations starts from
 * the in-stock ids, intersects them with the ids of each other chosen attribute value, then with
 * the newly chosen value.
 */
package com.quanerex.android.variations.model.components.item

import com.quanerex.android.commons.serialization.annotations.Model
import com.quanerex.android.variations.model.AttributeValueDto
import com.quanerex.android.variations.model.ItemMetadataDto
import com.quanerex.android.variations.model.components.ComponentDto

@Model
data class ItemVariationsPickerDto(
    val item: ItemMetadataDto? = null,
    val itemVariations: ItemVariationsDto? = null,
    val title: String = "",
    val stepLabel: String = "",
    var showQuantity: Boolean = false,
    val quantity: Int = 1,
    val nextLabel: String = "",
    val finishLabel: String = "",
    val permalinkLabel: String = "",
) : ComponentDto() {

    /**
     * Rebuilt on each read from the variations whose hasStock() is true; a null variationId there
     * throws.
     */
    val allPossibleVariations: HashSet<Long>
        get() = HashSet<Long>().apply {
            itemVariations?.variations?.forEach {
                if (it.hasStock()) {
                    add(it.variationId!!)
                }
            }
        }

    /**
     * Same as above but with no stock check, so it holds every variation id.
     */
    val allVariations: HashSet<Long>
        get() = HashSet<Long>().apply {
            itemVariations?.variations?.forEach {
                add(it.variationId!!)
            }
        }

    // Narrows the in-stock variations to those matching every other selected attribute value and the new selection.
    fun getPossibleVariations(attributeId: String?, selectedAttributeValueDto: AttributeValueDto, selectedVariationsAttributes: Map<String, AttributeValueDto>): HashSet<Long> {
        var possibleVariations: HashSet<Long> = allPossibleVariations
        // The entry for attributeId is skipped because the new selection replaces it. A key
        // matching no attribute leaves valueVariations empty, so the result becomes empty, and a
        // selected value absent from the attribute's values throws. Example: in-stock {1,2,3},
        // other pick {1,2}, new pick {2,3} gives {2}.
        selectedVariationsAttributes.forEach { (key, value) ->
            val valueVariations = HashSet<Long>()
            if (key != attributeId) {
                itemVariations?.variationAttributes?.filter { it.attributeId == key }?.forEach { attr ->
                    valueVariations.addAll(attr.values.firstOrNull { it == value }?.possibleVariationIds!!)
                }
                possibleVariations = possibleVariations.intersect(valueVariations).toHashSet()
            }
        }
        return possibleVariations.intersect(selectedAttributeValueDto.possibleVariationIds).toHashSet()
    }

    companion object {
        private const val serialVersionUID = 1756861074690167929L
    }
}
