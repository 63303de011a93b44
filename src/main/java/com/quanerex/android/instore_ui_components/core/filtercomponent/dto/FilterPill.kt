/*
 * Wraps a filter contract as a pill with a changeable selection flag; two pills are equal when
 * their models have the same tag.
 */
package com.quanerex.android.instore_ui_components.core.filtercomponent.dto

import com.quanerex.android.discounts.payers.home.domain.models.items.filters.FilterPillModel

class FilterPill(val filterPillModel: FilterDtoContract) {

    /**
     * Read once when the pill is built; the cast throws unless the contract is a FilterPillModel.
     */
    var isSelected = (filterPillModel as FilterPillModel).selected()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != FilterPill::class.java) return false

        other as FilterPill

        if ((filterPillModel as FilterPillModel).tag() != (other.filterPillModel as FilterPillModel).tag()) return false

        return true
    }

    override fun hashCode(): Int {
        var result = filterPillModel.hashCode()
        result = 31 * result + if (isSelected) 1231 else 1237
        return result
    }
}
