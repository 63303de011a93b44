package com.mercadopago.android.moneyin.v2.commons.data.model.api

import com.quanerex.android.commons.serialization.annotations.Model
import com.mercadopago.android.digital_accounts_components.utils.Generated

@Model
@Generated
class AndesBadgeApiModel(
    val hierarchy: AndesHierarchyApiModel?,
    val color: AndesBadgeColorApiModel?,
    val text: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AndesBadgeApiModel) return false

        if (hierarchy != other.hierarchy) return false
        if (color != other.color) return false
        if (text != other.text) return false

        return true
    }

    override fun hashCode(): Int {
        var result = hierarchy?.hashCode() ?: 0
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + (text?.hashCode() ?: 0)
        return result
    }

    override fun toString() = "AndesBadgeApiModel(hierarchy=$hierarchy, color=$color, text=$text)"
}
