/*
 * Holds a filter option; changing isSelected also changes its equals and hashCode.
 */
package com.quanerex.android.cash_rails.map.domain.model.search

internal data class FilterOptionDomain(
    val title: String,
    val accessibilityText: String?,
    val key: String,
    var isSelected: Boolean
) {
    fun deselect() {
        isSelected = false
    }
}
