/*
 * Holds one id and name attribute pair read by Gson from the id and name keys, with value-based
 * equality, hashing and printing written out by hand over the private fields.
 */
package com.quanerex.android.wishlists.data.remoteSource.dtos

import com.google.gson.annotations.SerializedName
import com.quanerex.android.commons.serialization.annotations.Model

@Model
class VariationAttributesDTO(
    @SerializedName("id") private val attributesId: String? = null,
    @SerializedName("name") private val attributesName: String? = null
) {
    override fun toString(): String =
        "VariationAttributesDTO(attributesId=$attributesId, attributesName=$attributesName)"

    /**
     * Two instances are equal when both ids and both names match, and two nulls count as a match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VariationAttributesDTO) return false
        if (attributesId != other.attributesId) return false
        if (attributesName != other.attributesName) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so id "a" with a null name gives 97 * 31 = 3007.
        val result = (attributesId?.hashCode() ?: 0) * 31
        return result + (attributesName?.hashCode() ?: 0)
    }
}
