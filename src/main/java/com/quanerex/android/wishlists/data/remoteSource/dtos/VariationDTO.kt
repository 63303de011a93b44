/*
 * Holds a variation id and its attribute list read by Gson, with equality written out by hand so
 * attribute lists compare element by element.
 */
package com.quanerex.android.wishlists.data.remoteSource.dtos

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class VariationDTO(
    @SerializedName("variation_id") private val variationsId: String? = null,
    @SerializedName("attributes") private val attributes: List<VariationAttributesDTO>? = null
) {
    override fun toString(): String =
        "VariationDTO(variationsId=$variationsId, attributes=$attributes)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VariationDTO) return false
        if (variationsId != other.variationsId) return false
        // List equality calls VariationAttributesDTO.equals on each pair in order, so the same
        // attributes in another order are unequal.
        if (attributes != other.attributes) return false
        return true
    }

    override fun hashCode(): Int {
        // Follows the same 31 * id + attributes scheme: a null id with an empty list hashes to 1,
        // because an empty list hashes to 1.
        val result = (variationsId?.hashCode() ?: 0) * 31
        return result + (attributes?.hashCode() ?: 0)
    }
}
