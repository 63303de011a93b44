package com.quanerex.android.cash_rails.commons.domain.model.component

/**
 * Data wrapper domain for collapsable component.
 * @property collapsable the collapsable domain configuration
 */
data class CollapsableDataDomain(
    val collapsable: CollapsableDomain?,
) {
    /**
     * Prints as DataDomain; a missing configuration shows as collapsable=null.
     */
    override fun toString(): String = "DataDomain(collapsable=$collapsable)"
}
