/*
 * Tracking attributes for a loyalty level, compared by value across all three fields.
 */
package com.quanerex.android.loyalty_ui_components.components.data

import com.google.gson.annotations.SerializedName

/**
 * Gson reads isMeliPlus from "is_meli_mas" or the alternate "is_meli_plus", while unannotated
 * isOrganic uses its field name by default.
 */
class LoyaltyTrackModel(
    val level: Int = 0,
    @SerializedName(value = "is_meli_mas", alternate = ["is_meli_plus"]) val isMeliPlus: Boolean? = null,
    val isOrganic: Boolean? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoyaltyTrackModel) return false

        if (level != other.level) return false
        if (isMeliPlus != other.isMeliPlus) return false
        if (isOrganic != other.isOrganic) return false

        return true
    }

    override fun hashCode(): Int {
        var result = level
        // For example, level 2 with both flags null gives 31*(31*2+0)+0 = 1922.
        result = 31 * result + (isMeliPlus?.hashCode() ?: 0)
        result = 31 * result + (isOrganic?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LoyaltyTrackModel(level=$level, isMeliPlus=$isMeliPlus, isOrganic=$isOrganic)"
    }
}
