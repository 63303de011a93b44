/*
 * Holds schedule display values, all nullable: a label, a state of the imported store-state type,
 * an icon and accessibility text.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

import com.quanerex.android.cash_rails.map.data.remote.model.StoreStateType

internal data class Schedule(
    val label: String?,
    val state: StoreStateType?,
    val icon: String?,
    val accessibilityText: String?
) {
    /**
     * Prints under the name ScheduleDomain, and a null field shows as null.
     */
    override fun toString(): String {
        return "ScheduleDomain(" +
            "label=" + label + ", " +
            "state=" + state + ", " +
            "icon=" + icon + ", " +
            "accessibilityText=" + accessibilityText +
            ")"
    }
}
